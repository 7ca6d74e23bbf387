/*
 * Binds the tab strip and the view pager of WaterTabFragment by the ids tabs and viewpager. unbind
 * nulls both fields and drops the target, so calling it twice throws IllegalStateException.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class WaterTabFragment_ViewBinding implements Unbinder {
  private WaterTabFragment target;

  public WaterTabFragment_ViewBinding(WaterTabFragment target, View source) {
    this.target = target;

    // Both lookups are required, so a layout missing either id fails at bind time.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WaterTabFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
