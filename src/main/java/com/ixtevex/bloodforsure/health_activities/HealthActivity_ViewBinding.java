/*
 * Attaches HealthActivity's tab layout and view pager fields to views found by id under a root
 * view, and clears both on unbind.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class HealthActivity_ViewBinding implements Unbinder {
  private HealthActivity target;

  public HealthActivity_ViewBinding(HealthActivity target, View source) {
    this.target = target;

    // Throws if either id is absent or the view found has the wrong type.
    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    HealthActivity target = this.target;
    // Unbinding twice throws, because target is set to null on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
