/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.DashPathEffect;
import android.graphics.Paint;
import android.view.View;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.ChartData;

/** A chart over x positions 0..n-1: the left axis with its grid, the x labels, and what a subclass draws in between. */
public abstract class Chart<T extends ChartData<?>> extends View {
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom;
    private boolean drawGridBackground;
    private String noDataText = "No chart data available.";
    private Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private T data;
    private int animationMillis;
    protected final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);

    public Chart(Context context) {
        super(context);
    }

    /**
     * Touch, scale, pinch-zoom and grid-background settings are only stored here and change
     * nothing, while the library acts on them.
     */
    public void setTouchEnabled(boolean enabled) { touchEnabled = enabled; }
    public boolean isTouchEnabled() { return touchEnabled; }
    public void setScaleEnabled(boolean enabled) { scaleEnabled = enabled; }
    public void setPinchZoom(boolean enabled) { pinchZoom = enabled; }
    public void setDrawGridBackground(boolean enabled) { drawGridBackground = enabled; }
    public void setNoDataText(String text) { noDataText = text; }
    public String getNoDataText() { return noDataText; }
    public Description getDescription() { return description; }
    public void setDescription(Description description) { this.description = description; }
    public Legend getLegend() { return legend; }
    public XAxis getXAxis() { return xAxis; }
    public YAxis getAxisLeft() { return axisLeft; }
    public YAxis getAxisRight() { return axisRight; }
    public T getData() { return data; }
    public void setData(T data) { this.data = data; invalidate(); }
    /** The stand-in draws at once; the duration is only kept. */
    public void animateY(int durationMillis) { animationMillis = durationMillis; invalidate(); }

    public float getYChartMin() {
        float min = axisLeft.getAxisMinimum();
        return Float.isNaN(min) ? (data == null ? 0f : data.getYMin()) : min;
    }

    public float getYChartMax() {
        float max = axisLeft.getAxisMaximum();
        return Float.isNaN(max) ? (data == null ? 1f : data.getYMax()) : max;
    }

    protected int count() { return 0; }

    protected float left() { return 80f; }
    protected float bottom() { return getHeight() - 40f; }
    protected float xOf(float x) { return left() + (x + 0.5f) * (getWidth() - left() - 10f) / Math.max(1, count()); }
    protected float yOf(float y) {
        float min = getYChartMin(), max = getYChartMax();
        return bottom() - (y - min) / Math.max(1e-6f, max - min) * (bottom() - 20f);
    }

    protected abstract void drawData(Canvas canvas);

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        paint.setPathEffect(null);
        if (data == null || count() == 0) {
            paint.setColor(0xFF888888);
            paint.setTextSize(30f);
            canvas.drawText(noDataText, 20f, getHeight() / 2f, paint);
            return;
        }
        // Grid lines and labels are drawn even when the axis is disabled or its grid lines are
        // turned off, unlike the library, which skips them; the right axis, description and legend
        // are never drawn here.
        int labels = axisLeft.getLabelCount();
        paint.setTextSize(axisLeft.getTextSize() * 2);
        float step = (getYChartMax() - getYChartMin()) / (labels - 1);
        axisLeft.setLabelStep(step);
        for (int i = 0; i < labels; i++) {
            float v = getYChartMin() + step * i;
            paint.setColor(axisLeft.getGridColor());
            float[] dash = axisLeft.getGridDash();
            paint.setPathEffect(dash == null ? null : new DashPathEffect(new float[] {dash[0], dash[1]}, dash[2]));
            canvas.drawLine(left(), yOf(v), getWidth(), yOf(v), paint);
            paint.setPathEffect(null);
            paint.setColor(axisLeft.getTextColor());
            canvas.drawText(axisLeft.getValueFormatter().getAxisLabel(v, axisLeft), 4f, yOf(v), paint);
        }
        // The x labels always sit at the bottom, whatever the axis position, which the library
        // honours.
        paint.setColor(xAxis.getTextColor());
        paint.setTextSize(xAxis.getTextSize() * 2);
        for (int i = 0; i < count(); i++) {
            canvas.drawText(xAxis.getValueFormatter().getAxisLabel(i, xAxis), xOf(i) - 20f, getHeight() - 8f, paint);
        }
        drawData(canvas);
    }
}
