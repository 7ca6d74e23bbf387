// Stand-in for MPAndroidChart 3.0.3's BarData: the bar data sets (the bar width changes nothing in
// the chart stand-in, which draws nothing).
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

public class BarData extends ChartData<IBarDataSet> {

    public BarData(List<IBarDataSet> dataSets) {
        super(dataSets);
    }

    public void setBarWidth(float width) {
    }
}
