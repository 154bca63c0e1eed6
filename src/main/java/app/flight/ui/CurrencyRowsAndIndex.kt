package app.flight.ui

/**
 * Rows are typed Any so differing row kinds can share one list.
 */
internal data class CurrencyRowsAndIndex(
    val rows: List<Any>,
    val headerIndexMap: Map<String, Int>,
    val indexLetters: List<String>
)
