package app.flight.ui

/**
 * Second variant of [IndexedItemCallback] with the same behaviour.
 *
 * @param selector function applied to the item at the index.
 * @param items    data list the index refers to.
 */
internal class IndexedItemCallbackAlt(
    private val selector: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * No bounds check here: an index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}
