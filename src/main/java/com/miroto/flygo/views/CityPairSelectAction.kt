/*
 * A no-argument callback that passes its stored pair to onSelect.
 */
package com.miroto.flygo.views

import com.miroto.flygo.data.CityPair

class CityPairSelectAction(
    private val onSelect: (CityPair) -> Unit,
    private val pair: CityPair
) : () -> Unit {
    override fun invoke() {
        onSelect(pair)
    }
}
