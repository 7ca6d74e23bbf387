/*
 * Finds the tab strip and the view pager in the steps_tabs layout for StepsTabFragment and clears
 * both on unbind; calling unbind twice throws.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class StepsTabFragment_ViewBinding implements Unbinder {
   private StepsTabFragment target;

   public StepsTabFragment_ViewBinding(StepsTabFragment target, View source) {
      this.target = target;
      // Both lookups must succeed before onCreateView uses the fields; a missing id throws here.
      target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabs, "field 'tabLayout'", TabLayout.class);
      target.viewPager = Utils.findRequiredViewAsType(source, R.id.viewpager, "field 'viewPager'", ViewPager.class);
   }

   public void unbind() {
      StepsTabFragment target = this.target;
      if (target == null) {
         throw new IllegalStateException("Bindings already cleared.");
      } else {
         this.target = null;
         target.tabLayout = null;
         target.viewPager = null;
      }
   }
}
