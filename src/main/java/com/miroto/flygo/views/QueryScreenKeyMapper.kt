/*
 * Returns keySelector's result for the CityPair at the given index. An index outside items throws.
 */
package com.miroto.flygo.views

import com.miroto.flygo.data.CityPair

class QueryScreenKeyMapper(
    private val keySelector: (CityPair) -> Any?,
    private val items: List<CityPair>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keySelector(items[index])
    }
}
