// Stand-in for MPAndroidChart 3.0.3's DataSet: the entries of one series (its colours and value
// texts change nothing in the chart stand-ins, which draw nothing).
package com.github.mikephil.charting.data;

import android.content.Context;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> values;

    public DataSet(List<T> values, String label) {
        this.values = values;
    }

    public void setColor(int color) {
    }

    public void setColors(int[] colors, Context c) {
    }

    public void setDrawValues(boolean enabled) {
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }
}
