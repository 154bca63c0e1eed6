/*
 * Pairs a CurrencyCode with a zhName string and an icon resource id.
 */
package app.flight.ui

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

data class CurrencyDisplay(
    val code: CurrencyCode,
    val zhName: String,
    val iconRes: Int
)
