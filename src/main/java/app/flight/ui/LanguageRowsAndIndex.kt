package app.flight.ui

/**
 * Carries the flat rows and their index data as one value.
 */
data class LanguageRowsAndIndex(
    val rows: List<LanguageListEntry>,
    val headerIndexMap: Map<String, Int>,
    val indexLetters: List<String>
)
