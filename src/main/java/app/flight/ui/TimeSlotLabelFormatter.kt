package app.flight.ui

import com.github.mikephil.charting.formatter.ValueFormatter
import com.miroto.flygo.data.FlightStatisticsUiState

class TimeSlotLabelFormatter(
    private val state: FlightStatisticsUiState
) : ValueFormatter() {
    // Axis label: the time slot at the given index, or empty when out of range
    override fun getFormattedValue(value: Float): String {
        // toInt truncates, so 2.7 reads slot 2; negative or too-large indices give empty.
        return state.timeSlotStats.getOrNull(value.toInt())?.label.orEmpty()
    }
}
