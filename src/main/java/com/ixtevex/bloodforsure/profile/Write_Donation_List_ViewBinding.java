/*
 * Binds the donation entry screen's toolbar, four text fields, save button and type spinner from a
 * view hierarchy into the activity's fields, and clears them again on unbind.
 */
package com.ixtevex.bloodforsure.profile;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class Write_Donation_List_ViewBinding implements Unbinder {
  private Write_Donation_List target;

  public Write_Donation_List_ViewBinding(Write_Donation_List target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type, so the layout must
    // contain all seven views.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.date_et = Utils.findRequiredViewAsType(source, R.id.date_et, "field 'date_et'", EditText.class);
    target.whom_et = Utils.findRequiredViewAsType(source, R.id.whom_et, "field 'whom_et'", EditText.class);
    target.location_et = Utils.findRequiredViewAsType(source, R.id.location_et, "field 'location_et'", EditText.class);
    target.thoughts_et = Utils.findRequiredViewAsType(source, R.id.thoughts_et, "field 'thoughts_et'", EditText.class);
    target.save = Utils.findRequiredViewAsType(source, R.id.save, "field 'save'", Button.class);
    target.spinner_blood_type = Utils.findRequiredViewAsType(source, R.id.spinner_blood_type, "field 'spinner_blood_type'", Spinner.class);
  }

  @Override
  public void unbind() {
    Write_Donation_List target = this.target;
    // A second unbind throws because the first one cleared target; target is nulled before the
    // fields so a repeat fails at once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
    target.date_et = null;
    target.whom_et = null;
    target.location_et = null;
    target.thoughts_et = null;
    target.save = null;
    target.spinner_blood_type = null;
  }
}
