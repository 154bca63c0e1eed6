/*
 * Carries one translation result: the source text, its translation and both language codes, each
 * mapped by Gson to a capitalized JSON key.
 */
package com.miroto.newapi.cashback.gen.models

import com.google.gson.annotations.SerializedName

import com.miroto.newapi.cashback.gen.enums.AiLanguageCode

data class AiTranslateResultDto(
        @SerializedName("Text") val text: String?,           // 翻译内容
        @SerializedName("TranslatedText") val translatedText: String?, // 翻译后的内容
        @SerializedName("From") val from: AiLanguageCode,           // 源语言
        @SerializedName("To") val to: AiLanguageCode            // 目标语言
)
