package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.AiLanguageCode

/**
 * 翻译请求 DTO
 */
data class AiTranslateRequestDto(
        @SerializedName("Text") val text: String?, // 翻译内容
        @SerializedName("From") val from: AiLanguageCode, // 源语言
        @SerializedName("To") val to: AiLanguageCode // 目标语言
)
