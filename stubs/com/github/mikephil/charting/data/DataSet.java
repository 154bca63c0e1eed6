/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.data;

import android.graphics.Color;
import com.github.mikephil.charting.formatter.ValueFormatter;
import java.util.ArrayList;
import java.util.List;

public class DataSet<T extends Entry> {
    private final List<T> entries;
    private final String label;
    private int color = Color.rgb(140, 234, 255);
    private float valueTextSize = 17f;
    private int valueTextColor = Color.BLACK;
    private ValueFormatter valueFormatter = new ValueFormatter();

    public DataSet(List<T> entries, String label) {
        this.entries = entries == null ? new ArrayList<>() : entries;
        this.label = label;
    }

    public List<T> getEntries() { return entries; }
    public int getEntryCount() { return entries.size(); }
    public String getLabel() { return label; }
    public int getColor() { return color; }
    public void setColor(int color) { this.color = color; }
    public float getValueTextSize() { return valueTextSize; }
    public void setValueTextSize(float size) { valueTextSize = size; }
    public int getValueTextColor() { return valueTextColor; }
    public void setValueTextColor(int color) { valueTextColor = color; }
    public ValueFormatter getValueFormatter() { return valueFormatter; }
    public void setValueFormatter(ValueFormatter f) { valueFormatter = f == null ? new ValueFormatter() : f; }

    /**
     * Min and max are scanned afresh on each call and give 0 when there are no entries; the
     * library caches them until notifyDataSetChanged and keeps its extreme start values when
     * empty.
     */
    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T e : entries) min = Math.min(min, e.getY());
        return entries.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T e : entries) max = Math.max(max, e.getY());
        return entries.isEmpty() ? 0f : max;
    }
}
