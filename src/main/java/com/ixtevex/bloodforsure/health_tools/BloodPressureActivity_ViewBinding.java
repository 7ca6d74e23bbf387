/*
 * Connects the two pressure inputs (ids sId and dId) and both buttons of BloodPressureActivity by
 * id when ButterKnife.bind runs, and sets them back to null in unbind.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BloodPressureActivity_ViewBinding implements Unbinder {
  private BloodPressureActivity target;

  @UiThread
  public BloodPressureActivity_ViewBinding(BloodPressureActivity target, View source) {
    this.target = target;

    // Throws if sId is missing or is not an EditText. The quoted text names the field in the
    // error.
    target.systolicText = Utils.findRequiredViewAsType(source, R.id.sId, "field 'systolicText'", EditText.class);
    target.diastolicTextI = Utils.findRequiredViewAsType(source, R.id.dId, "field 'diastolicTextI'", EditText.class);
    target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodPressureActivity target = this.target;
    // The target is cleared first, so a repeated unbind throws instead of silently running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.systolicText = null;
    target.diastolicTextI = null;
    target.calculateButton = null;
    target.resetButton = null;
  }
}
