/*
 * Connects the three view fields of BloodDonationTimeActivity to layout views by id when
 * ButterKnife.bind runs, and sets them back to null in unbind.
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

public class BloodDonationTimeActivity_ViewBinding implements Unbinder {
  private BloodDonationTimeActivity target;

  @UiThread
  public BloodDonationTimeActivity_ViewBinding(BloodDonationTimeActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is missing or the view has the wrong type. The
    // quoted text names the field in that error.
    target.previous_blood_donation = Utils.findRequiredViewAsType(source, R.id.previous_blood_donation, "field 'previous_blood_donation'", EditText.class);
    target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodDonationTimeActivity target = this.target;
    // target is cleared before the fields, so a second unbind call throws instead of repeating the
    // work.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.previous_blood_donation = null;
    target.calculateButton = null;
    target.resetButton = null;
  }
}
