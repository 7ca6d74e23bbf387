// Stand-in for MPAndroidChart 3.0.3's Entry: one value of a chart (at x, which the chart stand-ins
// do not draw).
package com.github.mikephil.charting.data;

public class Entry {
    private final float y;

    public Entry(float x, float y) {
        this.y = y;
    }

    public float getY() {
        return y;
    }
}
