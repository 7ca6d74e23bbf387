/*
 * Assigns the tab fragment's TabLayout and ViewPager fields from ids tabs and viewpager in the
 * inflated layout, and unbind nulls them again. findRequiredViewAsType throws, naming the field,
 * if an id is missing or the view has another type.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class CalorieTabFragment_ViewBinding implements Unbinder {
    private CalorieTabFragment target;

    public CalorieTabFragment_ViewBinding(CalorieTabFragment target, View source) {
        this.target = target;

        target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
        target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
    }
    @Override
    public void unbind() {
        CalorieTabFragment target = this.target;
        // A second unbind throws, because the first one cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tabLayout = null;
        target.viewPager = null;
    }
}
