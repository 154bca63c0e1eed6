package app.flight.ui

/**
 * Callback that returns `null` for any item.
 */
internal class NoopCallback : (Any?) -> Any? {
    /**
     * Ignores its argument; every call returns null, whatever the item.
     */
    override fun invoke(item: Any?): Any? = null
}
