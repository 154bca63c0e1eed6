/*
 * Supplies the Y value that a line data set's fill is drawn to, given the set and its chart's data
 * provider.
 */
package app.chart.format;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

public interface FillFormatter {
    float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider);
}
