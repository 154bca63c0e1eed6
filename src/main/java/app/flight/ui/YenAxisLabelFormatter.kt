/*
 * Formats chart axis values as ¥ plus the truncated integer, e.g. 12.9 → ¥12.
 */
package app.flight.ui

import com.github.mikephil.charting.formatter.ValueFormatter

class YenAxisLabelFormatter : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "\u00A5${value.toInt()}"
    }
}
