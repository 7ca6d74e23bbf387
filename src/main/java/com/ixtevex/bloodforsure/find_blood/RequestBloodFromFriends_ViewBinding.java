/*
 * Butter Knife binding that looks up thirteen views in the given root and stores them in the
 * RequestBloodFromFriends fields, then sets those fields back to null on unbind. Each lookup is
 * required, so a layout that lacks one of the IDs, or holds a view of another class under it,
 * fails at bind time with a message that names the field. A binding can be unbound only once.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class RequestBloodFromFriends_ViewBinding implements Unbinder {
  private RequestBloodFromFriends target;

  public RequestBloodFromFriends_ViewBinding(RequestBloodFromFriends target, View source) {
    this.target = target;

    // The views are looked up under the root passed in, not the whole window, so the IDs must
    // exist inside that hierarchy.
    target.editTextto = Utils.findRequiredViewAsType(source, R.id.editTextto, "field 'editTextto'", EditText.class);
    target.editTextaddr = Utils.findRequiredViewAsType(source, R.id.editTextaddr, "field 'editTextaddr'", EditText.class);
    target.editTextscno = Utils.findRequiredViewAsType(source, R.id.editTextscno, "field 'editTextscno'", EditText.class);
    target.blood_info = Utils.findRequiredViewAsType(source, R.id.blood_info, "field 'blood_info'", TextView.class);
    target.noBloodGroup = Utils.findRequiredViewAsType(source, R.id.noBloodGroup, "field 'noBloodGroup'", TextView.class);
    target.redirectToFindBlood = Utils.findRequiredViewAsType(source, R.id.redirectToFindBlood, "field 'redirectToFindBlood'", Button.class);
    target.buttonsend = Utils.findRequiredViewAsType(source, R.id.buttonsend, "field 'buttonsend'", Button.class);
    target.DonationFormln = Utils.findRequiredViewAsType(source, R.id.DonationFormln, "field 'DonationFormln'", LinearLayout.class);
    target.redirectBloodln = Utils.findRequiredViewAsType(source, R.id.redirectBloodln, "field 'redirectBloodln'", LinearLayout.class);
    // Field names and view IDs differ here: spinnerbg is bound to spinnerbgroup, spnr to spinnerpr
    // and spnrbtype to spinnerbtype, so renaming an ID means changing the ID argument, not the
    // field.
    target.spinnerbg = Utils.findRequiredViewAsType(source, R.id.spinnerbgroup, "field 'spinnerbg'", Spinner.class);
    target.spnr = Utils.findRequiredViewAsType(source, R.id.spinnerpr, "field 'spnr'", Spinner.class);
    target.spnrbtype = Utils.findRequiredViewAsType(source, R.id.spinnerbtype, "field 'spnrbtype'", Spinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    RequestBloodFromFriends target = this.target;
    // A second unbind finds the target already cleared and throws IllegalStateException instead of
    // doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Dropping these view references means the binding no longer keeps the activity's views
    // reachable after unbind.
    target.editTextto = null;
    target.editTextaddr = null;
    target.editTextscno = null;
    target.blood_info = null;
    target.noBloodGroup = null;
    target.redirectToFindBlood = null;
    target.buttonsend = null;
    target.DonationFormln = null;
    target.redirectBloodln = null;
    target.spinnerbg = null;
    target.spnr = null;
    target.spnrbtype = null;
    target.toolbar = null;
  }
}
