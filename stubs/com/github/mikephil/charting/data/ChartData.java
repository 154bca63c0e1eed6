/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.data;

import java.util.Arrays;
import java.util.List;

public class ChartData<T extends DataSet<?>> {
    private final List<T> dataSets;

    @SafeVarargs
    public ChartData(T... dataSets) {
        this.dataSets = Arrays.asList(dataSets);
    }

    public List<T> getDataSets() { return dataSets; }

    public float getYMin() {
        float min = Float.MAX_VALUE;
        for (T s : dataSets) min = Math.min(min, s.getYMin());
        return dataSets.isEmpty() ? 0f : min;
    }

    public float getYMax() {
        float max = -Float.MAX_VALUE;
        for (T s : dataSets) max = Math.max(max, s.getYMax());
        return dataSets.isEmpty() ? 0f : max;
    }
}
