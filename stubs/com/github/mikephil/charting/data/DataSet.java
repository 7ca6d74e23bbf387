// Stand-in for MPAndroidChart 3.0.3's DataSet: the entries of one series and their colours
// (the label names the series in a legend, which the stand-in does not draw).
package com.github.mikephil.charting.data;

import android.content.Context;
import android.graphics.Color;

import com.github.mikephil.charting.interfaces.datasets.IDataSet;

import java.util.ArrayList;
import java.util.List;

public abstract class DataSet<T extends Entry> implements IDataSet<T> {
    private final List<T> values;
    private final List<Integer> colors = new ArrayList<>();
    private boolean drawValues = true;

    public DataSet(List<T> values, String label) {
        this.values = values;
        colors.add(Color.rgb(144, 202, 249));
    }

    public void setColor(int color) {
        colors.clear();
        colors.add(color);
    }

    /** The ids are colour resources, read through the context. */
    public void setColors(int[] colors, Context c) {
        this.colors.clear();
        for (int id : colors) {
            this.colors.add(c.getResources().getColor(id));
        }
    }

    /** Colours repeat when there are more entries than colours. */
    @Override
    public int getColor(int index) {
        return colors.get(index % colors.size());
    }

    public void setDrawValues(boolean enabled) {
        this.drawValues = enabled;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }

    @Override
    public int getEntryCount() {
        return values.size();
    }

    @Override
    public T getEntryForIndex(int index) {
        return values.get(index);
    }
}
