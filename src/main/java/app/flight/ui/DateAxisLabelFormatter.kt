package app.flight.ui

import com.github.mikephil.charting.formatter.ValueFormatter
import com.miroto.flygo.data.FlightStatisticsUiState

class DateAxisLabelFormatter(
    private val state: FlightStatisticsUiState
) : ValueFormatter() {
    // Axis label: the date of the price point at the given index, or empty when out of range
    override fun getFormattedValue(value: Float): String {
        // Fractional positions truncate, so 3.9 shows point 3's date; out-of-range indices yield
        // empty.
        return state.pricePoints.getOrNull(value.toInt())?.dateLabel.orEmpty()
    }
}
