package app.chart.format;

import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;

import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import com.github.mikephil.charting.data.LineData;

public class DefaultFillFormatter implements FillFormatter {
    @Override
    public float getFillLinePosition(ILineDataSet dataSet, LineDataProvider dataProvider) {
        float chartMax = dataProvider.getYChartMax();
        float chartMin = dataProvider.getYChartMin();
        LineData chartData = dataProvider.getLineData();
        float fillMin = 0;

        // The position stays 0 when the data set's maximum is positive and its minimum negative
        if (!(dataSet.getYMax() > 0) || !(dataSet.getYMin() < 0)) {
            // Each bound becomes 0 when the chart data's maximum is positive or its minimum is negative;
            // otherwise the Y chart limit is used.
            float max = chartData.getYMax() > 0 ? 0.f : chartMax;
            float min = chartData.getYMin() < 0 ? 0.f : chartMin;
            // A non-negative minimum picks min, and a negative one picks max.
            fillMin = dataSet.getYMin() >= 0 ? min : max;
        }

        return fillMin;
    }
}
