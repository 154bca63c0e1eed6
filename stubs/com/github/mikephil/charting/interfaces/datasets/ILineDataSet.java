/*
 * Stand-in for MPAndroidChart (served only on JitPack, not reachable here): the members the app
 * calls, keeping the data they are given and drawing it plainly.
 */
package com.github.mikephil.charting.interfaces.datasets;

public interface ILineDataSet {
    float getYMin();

    float getYMax();
}
