/*
 * Data-binding mapper that adds no bindings of its own and, through a(), lists only the library
 * base-adapters mapper as a dependency.
 */
package com.ixtevex.bloodforsure;

import android.util.SparseIntArray;

import java.util.ArrayList;
import java.util.List;

public class DataBinderMapperImpl extends android.databinding.c_2 {
    private static final SparseIntArray sparseIds = new SparseIntArray(0);

    @Override
    public List<android.databinding.c_2> a() {
        ArrayList<android.databinding.c_2> deps = new ArrayList<>(1);
        deps.add(new com.android.databinding.library.baseAdapters.DataBinderMapperImpl());
        return deps;
    }
}
