package app.flight.ui

/**
 * Each row keeps its original index through IndexedValue beside the flight info.
 */
data class RowsAndIndex(
    val rows: List<IndexedValue<FlightInfo>>,
    val headerIndexMap: Map<Int, Char>,
    val indexLetters: List<Char>,
)
