/*
 * A no-argument callback that passes its stored currency code to onSelect.
 */
package com.miroto.flygo.views

import com.miroto.newapi.cashback.gen.enums.CurrencyCode

class CurrencyCodeSelectAction(
    private val onSelect: (CurrencyCode) -> Unit,
    private val code: CurrencyCode
) : () -> Unit {
    override fun invoke() {
        onSelect(code)
    }
}
