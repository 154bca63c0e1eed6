package app.chart.format;

import c1.g_2;

import d1.d_2;

public interface FillFormatter {
    /**
     * Returns the Y position that the fill for dataSet extends to, given dataProvider.
     */
    float getFillLinePosition(d_2 dataSet, g_2 dataProvider);
}
