// Stand-in for MPAndroidChart 3.0.3's IDataSet: the entries of a data set.
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.Entry;

public interface IDataSet<T extends Entry> {
    T getEntryForIndex(int index);
}
