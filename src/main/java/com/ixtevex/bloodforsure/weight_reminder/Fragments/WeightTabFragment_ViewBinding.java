/*
 * Binds the fragment's tab strip and view pager from the inflated weight_tabs layout, and clears
 * both fields on unbind.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class WeightTabFragment_ViewBinding implements Unbinder {
  private WeightTabFragment target;

  public WeightTabFragment_ViewBinding(WeightTabFragment target, View source) {
    this.target = target;

    // Each lookup throws when its id is missing, so onCreateView never goes on with a null pager
    // or tab layout.
    target.tabLayout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WeightTabFragment target = this.target;
    // target is cleared by the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
