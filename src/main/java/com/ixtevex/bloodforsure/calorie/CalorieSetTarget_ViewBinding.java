/*
 * Butter Knife binding that assigns CalorieSetTarget's picker, label and container fields from the
 * inflated layout when ButterKnife.bind runs.
 */
package com.ixtevex.bloodforsure.calorie;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.calorie.Utility.CustomRecyclerView;

public class CalorieSetTarget_ViewBinding implements Unbinder {
  private CalorieSetTarget target;

  public CalorieSetTarget_ViewBinding(CalorieSetTarget target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so a layout mismatch
    // fails at bind time.
    target.number_steps = Utils.findRequiredViewAsType(source, R.id.number_steps, "field 'number_steps'", CustomRecyclerView.class);
    target.selected_number = Utils.findRequiredViewAsType(source, R.id.selected_number, "field 'selected_number'", TextView.class);
    target.recycler_layout = Utils.findRequiredViewAsType(source, R.id.recycler_layout, "field 'recycler_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    // Only drops the target reference; the activity's view fields stay set.
    this.target = null;
  }
}
