/*
 * Connects HeartRateCalculator's view fields to the views in its layout; this is the class
 * ButterKnife.bind looks for by the target name plus the _ViewBinding suffix. The constructor
 * finds each field's id in the source view, checks the view's type and assigns it. unbind nulls
 * the same fields, so the activity no longer holds the views. A field added to the activity has to
 * be written in both methods.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class HeartRateCalculator_ViewBinding implements Unbinder {
  private HeartRateCalculator target;

  /**
   * findRequiredViewAsType throws when the id is not in the layout or names a view of another
   * class, and puts the quoted field name in the message. A layout change therefore fails here at
   * bind time, not on a later use.
   */
  public HeartRateCalculator_ViewBinding(HeartRateCalculator target, View source) {
    this.target = target;

    target.intensity = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.intensity, "field 'intensity'", EditText.class);
    target.age = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.rest_heart_rate = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.rest_heart_rate, "field 'rest_heart_rate'", EditText.class);
    target.calculateButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    target.moderate_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.moderate_text, "field 'moderate_text'", TextView.class);
    target.fat_burn_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.fat_burn_text, "field 'fat_burn_text'", TextView.class);
    target.aerobic_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.aerobic_text, "field 'aerobic_text'", TextView.class);
    target.anaerobic_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.anaerobic_text, "field 'anaerobic_text'", TextView.class);
    target.redline_text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.redline_text, "field 'redline_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Can run only once: the stored target is cleared first, so a second call finds it null and
    // throws.
    HeartRateCalculator target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.intensity = null;
    target.age = null;
    target.rest_heart_rate = null;
    target.calculateButton = null;
    target.resetButton = null;
    target.moderate_text = null;
    target.fat_burn_text = null;
    target.aerobic_text = null;
    target.anaerobic_text = null;
    target.redline_text = null;
  }
}
