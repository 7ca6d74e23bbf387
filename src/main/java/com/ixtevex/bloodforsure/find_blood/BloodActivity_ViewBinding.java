/*
 * Looks up the three tab TextViews by id in the given root view and stores them in the activity's
 * fields; findRequiredViewAsType throws if an id is absent or of another type.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BloodActivity_ViewBinding implements Unbinder {
  private BloodActivity target;

  public BloodActivity_ViewBinding(BloodActivity target, View source) {
    this.target = target;

    target.find_blood_bank = Utils.findRequiredViewAsType(source, R.id.find_blood_bank, "field 'find_blood_bank'", TextView.class);
    target.find_blood_donor = Utils.findRequiredViewAsType(source, R.id.find_blood_donor, "field 'find_blood_donor'", TextView.class);
    target.friends = Utils.findRequiredViewAsType(source, R.id.friends, "field 'friends'", TextView.class);
  }

  /**
   * Empty, so the activity keeps its view references.
   */
  @Override
  public void unbind() {
  }
}
