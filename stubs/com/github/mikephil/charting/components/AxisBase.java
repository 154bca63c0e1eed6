/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.components;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.Locale;

public class AxisBase extends ComponentBase {
    private ValueFormatter valueFormatter = new StepRounding();
    private boolean drawGridLines = true;
    private boolean drawAxisLine = true;
    private int gridColor = Color.GRAY;
    private float[] gridDash;
    private Float axisMinimum;
    private Float axisMaximum;
    private int labelCount = 6;
    private float labelStep = 1f;

    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f == null ? new StepRounding() : f; }
    public void setDrawGridLines(boolean enabled) { drawGridLines = enabled; }
    public boolean isDrawGridLinesEnabled() { return drawGridLines; }
    public void setDrawAxisLine(boolean enabled) { drawAxisLine = enabled; }
    public boolean isDrawAxisLineEnabled() { return drawAxisLine; }
    public int getGridColor() { return gridColor; }
    public void setGridColor(int color) { gridColor = color; }
    public void enableGridDashedLine(float lineLength, float spaceLength, float phase) { gridDash = new float[] {lineLength, spaceLength, phase}; }
    public float[] getGridDash() { return gridDash; }
    /** The set minimum, or NaN while the data decides. */
    public float getAxisMinimum() { return axisMinimum == null ? Float.NaN : axisMinimum; }
    public void setAxisMinimum(float min) { axisMinimum = min; }
    public float getAxisMaximum() { return axisMaximum == null ? Float.NaN : axisMaximum; }
    public void setAxisMaximum(float max) { axisMaximum = max; }
    public int getLabelCount() { return labelCount; }
    public void setLabelCount(int count, boolean force) { labelCount = Math.max(2, count); }
    /** The distance between neighbouring labels; the chart sets it as it draws them. */
    public void setLabelStep(float step) { labelStep = step; }

    /** The labels where no formatter is set: each value rounded to the decimals of the label step. */
    private final class StepRounding extends ValueFormatter {
        @Override
        public String getAxisLabel(float value, AxisBase axis) {
            int decimals = labelStep >= 1f || labelStep <= 0f ? 0 : (int) Math.ceil(-Math.log10(labelStep));
            return String.format(Locale.ROOT, "%." + decimals + "f", value);
        }
    }
}
