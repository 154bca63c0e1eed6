package app.flight.ui

import app.chart.format.e_2

class YenAxisLabelFormatter : e_2() {
    override fun d(value: Float): String {
        // Truncates toward zero: 1299.8 shows as ¥1299, with no grouping separators.
        return "\u00A5${value.toInt()}"
    }
}
