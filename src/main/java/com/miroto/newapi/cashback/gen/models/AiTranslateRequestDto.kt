package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.AiLanguageCode

/**
 * 翻译请求 DTO
 */
data class AiTranslateRequestDto(
        val Text: String?, // 翻译内容
        val From: AiLanguageCode, // 源语言
        val To: AiLanguageCode // 目标语言
)
