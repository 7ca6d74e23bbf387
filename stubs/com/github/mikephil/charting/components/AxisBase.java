// Stand-in for MPAndroidChart 3.0.3's AxisBase: an axis. The chart stand-ins draw nothing, so its
// range, limit lines and label formatter change nothing.
package com.github.mikephil.charting.components;

import com.github.mikephil.charting.formatter.IAxisValueFormatter;

public abstract class AxisBase extends ComponentBase {

    public void setAxisMaximum(float max) {
    }

    public void setAxisMinimum(float min) {
    }

    public void removeAllLimitLines() {
    }

    public void setValueFormatter(IAxisValueFormatter formatter) {
    }
}
