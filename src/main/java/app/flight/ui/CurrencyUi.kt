/*
 * Pairs a currency code with its display name and icon resource id.
 */
package app.flight.ui

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

data class CurrencyUi(
    val code: CurrencyCode,
    val displayName: String,
    val iconRes: Int
)
