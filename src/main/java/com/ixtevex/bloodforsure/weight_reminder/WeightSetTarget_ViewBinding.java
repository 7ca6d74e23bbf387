/*
 * Butter Knife binding for WeightSetTarget: the constructor looks up six views in source by id and
 * assigns them to the screen's fields, and unbind drops the reference to the screen.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.utility.CustomRecyclerView;

public class WeightSetTarget_ViewBinding implements Unbinder {
  private WeightSetTarget target;

  public WeightSetTarget_ViewBinding(WeightSetTarget target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted name goes
    // into that error message.
    target.number_weight = Utils.findRequiredViewAsType(source, R.id.number_weight, "field 'number_weight'", CustomRecyclerView.class);
    target.selected_number = Utils.findRequiredViewAsType(source, R.id.selected_number, "field 'selected_number'", TextView.class);
    target.switch_status = Utils.findRequiredViewAsType(source, R.id.switch_status, "field 'switch_status'", TextView.class);
    target.m_switch = Utils.findRequiredViewAsType(source, R.id.m_switch, "field 'm_switch'", Switch.class);
    // The field hide_with_switch is bound to the view with id mask.
    target.hide_with_switch = Utils.findRequiredViewAsType(source, R.id.mask, "field 'hide_with_switch'", LinearLayout.class);
    target.recycler_layout = Utils.findRequiredViewAsType(source, R.id.recycler_layout, "field 'recycler_layout'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
