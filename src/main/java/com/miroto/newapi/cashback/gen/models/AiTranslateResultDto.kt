package com.miroto.newapi.cashback.gen.models

import com.miroto.newapi.cashback.gen.enums.AiLanguageCode

/**
 * Holds the source Text, TranslatedText and the From/To language pair; both texts may be null.
 */
data class AiTranslateResultDto(
        val Text: String?,           // 翻译内容
        val TranslatedText: String?, // 翻译后的内容
        val From: AiLanguageCode,           // 源语言
        val To: AiLanguageCode            // 目标语言
)
