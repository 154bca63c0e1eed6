/*
 * Maps a list index to the key that keySelector gives for that CityPair. An index outside items
 * throws.
 */
package com.miroto.flygo.views

import com.miroto.flygo.data.CityPair

class QueryScreenItemKeyMapper(
    private val keySelector: (CityPair) -> Any?,
    private val items: List<CityPair>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keySelector(items[index])
    }
}
