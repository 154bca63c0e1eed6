package app.chart.format;

import c1.g_2;

import d1.d_2;

import z0.i_2;

public class DefaultFillFormatter implements FillFormatter {
    @Override
    public float getFillLinePosition(d_2 dataSet, g_2 dataProvider) {
        float chartMax = dataProvider.getYChartMax();
        float chartMin = dataProvider.getYChartMin();
        i_2 chartData = dataProvider.getLineData();
        float fillMin = 0;

        // The position stays 0 when the data set's b() is positive and its j() negative
        if (!(dataSet.b() > 0) || !(dataSet.j() < 0)) {
            // Each bound becomes 0 when the chart data's o() is positive or its q() is negative;
            // otherwise the Y chart limit is used.
            float max = chartData.o() > 0 ? 0.f : chartMax;
            float min = chartData.q() < 0 ? 0.f : chartMin;
            // A non-negative j() picks min, and a negative one picks max.
            fillMin = dataSet.j() >= 0 ? min : max;
        }

        return fillMin;
    }
}
