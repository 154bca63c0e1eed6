package app.flight.ui

/**
 * Lambda that returns [selector] applied to [items][items]`[index]`.
 *
 * @param selector function applied to the item at the index.
 * @param items    data list the index refers to.
 */
internal class IndexedItemCallback(
    private val selector: (Any?) -> Any?,
    private val items: List<Any?>,
) : (Int) -> Any? {
    /**
     * No bounds check here: an index outside items throws IndexOutOfBoundsException.
     */
    override fun invoke(index: Int): Any? = selector(items[index])
}
