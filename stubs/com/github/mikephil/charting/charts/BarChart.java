/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarDataSet;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends Chart<BarData> {
    public BarChart(Context context) {
        super(context);
    }

    @Override
    protected int count() {
        return getData() == null || getData().getDataSets().isEmpty() ? 0 : getData().getDataSets().get(0).getEntryCount();
    }

    @Override
    protected void drawData(Canvas canvas) {
        // Bars rise from the axis minimum, not from zero as in the library, so when that minimum
        // comes from the data the lowest bar gets no height.
        float slot = (getWidth() - left() - 10f) / Math.max(1, count());
        float half = slot * getData().getBarWidth() / 2;
        for (BarDataSet set : getData().getDataSets()) {
            for (BarEntry e : set.getEntries()) {
                paint.setColor(set.getColor());
                canvas.drawRect(xOf(e.getX()) - half, yOf(e.getY()), xOf(e.getX()) + half, yOf(getYChartMin()), paint);
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * 2);
                canvas.drawText(set.getValueFormatter().getBarLabel(e), xOf(e.getX()) - half, yOf(e.getY()) - 6f, paint);
            }
        }
    }
}
