/*
 * Fills IdealWeightActivity's height fields, gender cards and images, buttons and toolbar from its
 * layout when ButterKnife binds the activity, and clears them on unbind. onCreate relies on the
 * toolbar, found under the toolbarideal id, being set here before it titles it.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.support.v7.widget.CardView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class IdealWeightActivity_ViewBinding implements Unbinder {
  private IdealWeightActivity target;

  /**
   * Each lookup throws if its id is missing from the layout or the view is of another type, and
   * names the field in the message.
   */
  public IdealWeightActivity_ViewBinding(IdealWeightActivity target, View source) {
    this.target = target;

    target.mfeet = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.feet, "field 'mfeet'", EditText.class);
    target.mcm = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.cm, "field 'mcm'", EditText.class);
    target.mmale_cardview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.male_cardview, "field 'mmale_cardview'", CardView.class);
    target.mfemale_cardview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.female_cardview, "field 'mfemale_cardview'", CardView.class);
    target.maleimg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.male, "field 'maleimg'", ImageView.class);
    target.femaleimg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.female, "field 'femaleimg'", ImageView.class);
    target.calculateButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.calculateBtnId, "field 'calculateButton'", Button.class);
    target.resetButton = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.resetBtnId, "field 'resetButton'", Button.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbarideal, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    // Single use: the target reference is cleared before the fields, so a repeated call throws
    // instead of clearing the fields twice.
    IdealWeightActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mfeet = null;
    target.mcm = null;
    target.mmale_cardview = null;
    target.mfemale_cardview = null;
    target.maleimg = null;
    target.femaleimg = null;
    target.calculateButton = null;
    target.resetButton = null;
    target.toolbar = null;
  }
}
