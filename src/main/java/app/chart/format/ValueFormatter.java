package app.chart.format;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import y0.a_2;

/**
 * All label hooks default to format. getBarStackedLabel formats the given value, not the entry's
 * e().
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value, a_2 axis) {
        return format(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return format(barEntry.e());
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return format(value);
    }

    public String getPointLabel(Entry dataEntry) {
        return format(dataEntry.e());
    }

    public abstract String format(float value);
}
