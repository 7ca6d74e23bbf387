// Stand-in for MPAndroidChart 3.0.3's XAxis: the axis along the bars, where its labels would go.
package com.github.mikephil.charting.components;

public class XAxis extends AxisBase {
    public enum XAxisPosition { BOTTOM }

    public void setPosition(XAxisPosition pos) {
    }
}
