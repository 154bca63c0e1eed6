/*
 * Same formatting as YenAxisLabelFormatter: truncation toward zero, so -3.7 → ¥-3.
 */
package app.flight.ui

import com.github.mikephil.charting.formatter.ValueFormatter

class YenAxisLabelFormatterCopy : ValueFormatter() {
    override fun getFormattedValue(value: Float): String {
        return "\u00A5${value.toInt()}"
    }
}
