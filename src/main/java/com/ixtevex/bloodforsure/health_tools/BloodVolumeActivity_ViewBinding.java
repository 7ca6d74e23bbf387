/*
 * Connects a BloodVolumeActivity to the views of its inflated layout and later cuts that link. The
 * constructor looks up each required view by id under the given root and stores it in the matching
 * activity field. unbind nulls those same fields and drops the stored activity. Construction must
 * come first, and unbind may run only once per binding.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BloodVolumeActivity_ViewBinding implements Unbinder {
  private BloodVolumeActivity target;

  /**
   * Each lookup throws when the id is absent or the view is not of the expected type, and it names
   * the field in the message. A layout change therefore fails here at bind time rather than later
   * with a null field.
   */
  public BloodVolumeActivity_ViewBinding(BloodVolumeActivity target, View source) {
    this.target = target;

    target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
    target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
    target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
    target.mfeet = Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
    target.mmale_cardview = Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
    target.mfemale_cardview = Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
    target.maleimg = Utils.findRequiredViewAsType(source, R.id.male, "field 'maleimg'", ImageView.class);
    target.femaleimg = Utils.findRequiredViewAsType(source, R.id.female, "field 'femaleimg'", ImageView.class);
    target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
  }

  @Override
  public void unbind() {
    BloodVolumeActivity target = this.target;
    // Clearing target before the fields makes a second unbind fail fast with this exception
    // instead of silently repeating.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mkg = null;
    target.mpound = null;
    target.mcm = null;
    target.mfeet = null;
    target.mmale_cardview = null;
    target.mfemale_cardview = null;
    target.maleimg = null;
    target.femaleimg = null;
    target.calculateButton = null;
    target.resetButton = null;
  }
}
