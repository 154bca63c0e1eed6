package app.flight.ui

import app.chart.format.e_2

class YenAxisLabelFormatterCopy : e_2() {
    override fun d(value: Float): String {
        // Same output as YenAxisLabelFormatter; -5.5 truncates to ¥-5.
        return "\u00A5${value.toInt()}"
    }
}
