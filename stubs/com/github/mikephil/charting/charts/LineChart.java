/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import java.util.List;

public class LineChart extends Chart<LineData> implements LineDataProvider {
    public LineChart(Context context) {
        super(context);
    }

    @Override
    public LineData getLineData() {
        return getData();
    }

    @Override
    protected int count() {
        // The slot count comes from the first set's entry count, and each x is placed as a slot
        // index, whereas the library scales x between the data's smallest and largest x.
        return getData() == null || getData().getDataSets().isEmpty() ? 0 : getData().getDataSets().get(0).getEntryCount();
    }

    /** Straight segments between the points, whatever the set's mode. */
    @Override
    protected void drawData(Canvas canvas) {
        for (LineDataSet set : getData().getDataSets()) {
            List<Entry> points = set.getEntries();
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(set.getLineWidth() * 2);
            paint.setColor(set.getColor());
            for (int i = 1; i < points.size(); i++) {
                Entry a = points.get(i - 1), b = points.get(i);
                canvas.drawLine(xOf(a.getX()), yOf(a.getY()), xOf(b.getX()), yOf(b.getY()), paint);
            }
            paint.setStyle(Paint.Style.FILL);
            for (Entry e : points) {
                paint.setColor(set.getCircleColor());
                canvas.drawCircle(xOf(e.getX()), yOf(e.getY()), set.getCircleRadius() * 2, paint);
                if (set.isDrawCircleHoleEnabled()) {
                    paint.setColor(set.getCircleHoleColor());
                    canvas.drawCircle(xOf(e.getX()), yOf(e.getY()), set.getCircleRadius(), paint);
                }
                paint.setColor(set.getValueTextColor());
                paint.setTextSize(set.getValueTextSize() * 2);
                canvas.drawText(set.getValueFormatter().getPointLabel(e), xOf(e.getX()) - 20f, yOf(e.getY()) - 12f, paint);
            }
        }
    }
}
