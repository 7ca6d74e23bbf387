/*
 * ButterKnife view binding for SleepPhasesActivity: the constructor looks up six views by id in
 * source and stores them in the activity's fields, and unbind clears them.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class SleepPhasesActivity_ViewBinding implements Unbinder {
  private SleepPhasesActivity target;

  public SleepPhasesActivity_ViewBinding(SleepPhasesActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if an id is absent or the view has a different type, and its
    // message names the field.
    target.asleep_time = Utils.findRequiredViewAsType(source, R.id.asleep_time, "field 'asleep_time'", EditText.class);
    target.wake_up_time = Utils.findRequiredViewAsType(source, R.id.wake_up_time, "field 'wake_up_time'", EditText.class);
    target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    target.sleep_phases_text = Utils.findRequiredViewAsType(source, R.id.sleep_phases_text, "field 'sleep_phases_text'", TextView.class);
    target.sleep_phases_card = Utils.findRequiredViewAsType(source, R.id.sleep_phases_card, "field 'sleep_phases_card'", CardView.class);
  }

  @Override
  public void unbind() {
    SleepPhasesActivity target = this.target;
    // unbind may run only once. target is nulled before the fields are cleared, so a second call
    // fails this check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.asleep_time = null;
    target.wake_up_time = null;
    target.calculateButton = null;
    target.resetButton = null;
    target.sleep_phases_text = null;
    target.sleep_phases_card = null;
  }
}
