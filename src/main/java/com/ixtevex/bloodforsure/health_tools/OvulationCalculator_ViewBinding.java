/*
 * ButterKnife binding for OvulationCalculator. The constructor finds the three views under the
 * given layout root and assigns them to the activity's fields, and unbind sets those fields back
 * to null.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class OvulationCalculator_ViewBinding implements Unbinder {
  private OvulationCalculator target;

  public OvulationCalculator_ViewBinding(OvulationCalculator target, View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the id is absent or the view
    // has another type.
    target.first_day = Utils.findRequiredViewAsType(source, R.id.first_day, "field 'first_day'", EditText.class);
    target.cycle_length = Utils.findRequiredViewAsType(source, R.id.cycle_length, "field 'cycle_length'", EditText.class);
    target.calculate_week = Utils.findRequiredViewAsType(source, R.id.calculate_week, "field 'calculate_week'", Button.class);
  }

  @Override
  public void unbind() {
    OvulationCalculator target = this.target;
    // A second call to unbind throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.first_day = null;
    target.cycle_length = null;
    target.calculate_week = null;
  }
}
