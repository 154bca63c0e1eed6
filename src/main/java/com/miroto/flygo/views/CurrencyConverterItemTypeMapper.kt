/*
 * Maps a list index to keySelector's result for that element. An index outside items throws.
 */
package com.miroto.flygo.views

class CurrencyConverterItemTypeMapper<T>(
    private val keySelector: (T) -> Any?,
    private val items: List<T>
) : (Int) -> Any? {
    override fun invoke(index: Int): Any? {
        return keySelector(items[index])
    }
}
