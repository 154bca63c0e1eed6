package app.flight.ui

/**
 * A flattened row in a scrollable currency list: either a section
 * header or a currency item.
 */
sealed class ListRow {
    /**
     * As data classes, rows with equal keys or equal items compare equal.
     */
    data class Header(val key: String) : ListRow()
    data class Item(val ui: CurrencyUi) : ListRow()
}
