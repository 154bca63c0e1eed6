/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;
import java.util.List;

public class LineDataSet extends DataSet<Entry> implements ILineDataSet {
    public enum Mode { LINEAR, STEPPED, CUBIC_BEZIER, HORIZONTAL_BEZIER }

    /**
     * The default line width is 1 here, while the library starts at 2.5.
     */
    private float lineWidth = 1f;
    private int circleColor = Color.rgb(140, 234, 255);
    private float circleRadius = 8f;
    private boolean drawCircleHole = true;
    private int circleHoleColor = Color.WHITE;
    private Mode mode = Mode.LINEAR;

    public LineDataSet(List<Entry> entries, String label) {
        super(entries, label);
    }

    public float getLineWidth() { return lineWidth; }
    public void setLineWidth(float width) { lineWidth = width; }
    public int getCircleColor() { return circleColor; }
    public void setCircleColor(int color) { circleColor = color; }
    public float getCircleRadius() { return circleRadius; }
    public void setCircleRadius(float radius) { circleRadius = radius; }
    public boolean isDrawCircleHoleEnabled() { return drawCircleHole; }
    public void setDrawCircleHole(boolean enabled) { drawCircleHole = enabled; }
    public int getCircleHoleColor() { return circleHoleColor; }
    public void setCircleHoleColor(int color) { circleHoleColor = color; }
    public Mode getMode() { return mode; }
    public void setMode(Mode mode) { this.mode = mode; }
}
