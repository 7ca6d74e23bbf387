// Stand-in for MPAndroidChart 3.0.3's PieDataSet: the slices of a pie. The chart stand-in draws
// nothing, so the slice settings change nothing.
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IPieDataSet;

import java.util.List;

public class PieDataSet extends DataSet<PieEntry> implements IPieDataSet {
    public enum ValuePosition { INSIDE_SLICE, OUTSIDE_SLICE }

    public PieDataSet(List<PieEntry> yVals, String label) {
        super(yVals, label);
    }

    public void setSliceSpace(float spaceDp) {
    }

    public void setSelectionShift(float shift) {
    }

    public void setValueLinePart1Length(float valueLinePart1Length) {
    }

    public void setXValuePosition(ValuePosition xValuePosition) {
    }

    public void setYValuePosition(ValuePosition yValuePosition) {
    }
}
