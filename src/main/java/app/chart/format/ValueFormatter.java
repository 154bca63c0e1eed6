package app.chart.format;

import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.data.Entry;

import com.github.mikephil.charting.components.AxisBase;

/**
 * All label hooks default to format. getBarStackedLabel formats the given value, not the entry's
 * getY().
 */
public abstract class ValueFormatter {
    public String getFormattedValue(float value, AxisBase axis) {
        return format(value);
    }

    public String getBarLabel(BarEntry barEntry) {
        return format(barEntry.getY());
    }

    public String getBarStackedLabel(float value, BarEntry stackedEntry) {
        return format(value);
    }

    public String getPointLabel(Entry dataEntry) {
        return format(dataEntry.getY());
    }

    public abstract String format(float value);
}
