/*
 * Pairs a language code with its Chinese display name and flag drawable id.
 */
package app.flight.ui

import com.miroto.newapi.cashback.gen.enums.AiLanguageCode

data class LanguageDisplay(
    val code: AiLanguageCode,
    val zhName: String,
    val iconRes: Int
)
