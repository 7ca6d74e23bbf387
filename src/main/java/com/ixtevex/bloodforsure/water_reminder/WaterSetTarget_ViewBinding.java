/*
 * ButterKnife view binding for WaterSetTarget. It looks up the glass list, selected number text,
 * status text, switch and mask layout by id in the given root and assigns them to the activity's
 * fields, failing if any view is missing or of the wrong type. unbind only drops its reference to
 * the activity.
 */
package com.ixtevex.bloodforsure.water_reminder;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class WaterSetTarget_ViewBinding implements Unbinder {

  private WaterSetTarget target;

  public WaterSetTarget_ViewBinding(WaterSetTarget target, View view) {

    this.target = target;

    target.number_glasses = Utils.findRequiredViewAsType(view, R.id.number_glasses, "field 'number_glasses'", RecyclerView.class);
    target.selected_number = Utils.findRequiredViewAsType(view, R.id.selected_number, "field 'selected_number'", TextView.class);
    target.switch_status = Utils.findRequiredViewAsType(view, R.id.switch_status, "field 'switch_status'", TextView.class);
    target.m_switch = Utils.findRequiredViewAsType(view, R.id.m_switch, "field 'm_switch'", Switch.class);
    // The hide_with_switch field is bound to the view whose id is mask.
    target.hide_with_switch = Utils.findRequiredViewAsType(view, R.id.mask, "field 'hide_with_switch'",
        LinearLayout.class);
  }

  @Override
  public void unbind() {
    this.target = null;
  }
}
