/*
 * ButterKnife view binding for TotalBodyWaterActivity: the constructor copies nine views from
 * source into the activity's fields by id, and unbind sets them back to null.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class TotalBodyWaterActivity_ViewBinding implements Unbinder {
  private TotalBodyWaterActivity target;

  public TotalBodyWaterActivity_ViewBinding(TotalBodyWaterActivity target, View source) {
    this.target = target;

    // Each lookup throws if its id is missing from source or the view has a different type, and
    // the message names the field. The ids map to fields such as kg to mkg and pound to mpound.
    target.age = Utils.findRequiredViewAsType(source, R.id.age, "field 'age'", EditText.class);
    target.mkg = Utils.findRequiredViewAsType(source, R.id.kg, "field 'mkg'", EditText.class);
    target.mpound = Utils.findRequiredViewAsType(source, R.id.pound, "field 'mpound'", EditText.class);
    target.mcm = Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
    target.mfeet = Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
    target.mmale_cardview = Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
    target.mfemale_cardview = Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
    target.calculateButton = Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
  }

  @Override
  public void unbind() {
    TotalBodyWaterActivity target = this.target;
    // Only one unbind is allowed: target is nulled before the fields are cleared, so a second call
    // fails the check and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.age = null;
    target.mkg = null;
    target.mpound = null;
    target.mcm = null;
    target.mfeet = null;
    target.mmale_cardview = null;
    target.mfemale_cardview = null;
    target.calculateButton = null;
    target.resetButton = null;
  }
}
