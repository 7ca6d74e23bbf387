/*
 * Butter Knife binding that finds seven required views in the root and assigns them to the
 * SendSmsToAllVmedo fields, then clears them again on unbind. A missing ID, or a view of the wrong
 * class, fails at bind time with the field named in the message.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class SendSmsToAllVmedo_ViewBinding implements Unbinder {
  private SendSmsToAllVmedo target;

  public SendSmsToAllVmedo_ViewBinding(SendSmsToAllVmedo target, View source) {
    this.target = target;

    // The short field names map to longer IDs: eto to editTextto, eaddress to editTextaddr, bsms
    // to buttonsend and spnr to spinnerpr.
    target.eto = Utils.findRequiredViewAsType(source, R.id.editTextto, "field 'eto'", EditText.class);
    target.eaddress = Utils.findRequiredViewAsType(source, R.id.editTextaddr, "field 'eaddress'", EditText.class);
    target.editTextscno = Utils.findRequiredViewAsType(source, R.id.editTextscno, "field 'editTextscno'", EditText.class);
    target.bsms = Utils.findRequiredViewAsType(source, R.id.buttonsend, "field 'bsms'", Button.class);
    target.spnr = Utils.findRequiredViewAsType(source, R.id.spinnerpr, "field 'spnr'", Spinner.class);
    target.spnrbtype = Utils.findRequiredViewAsType(source, R.id.spinnerbtype, "field 'spnrbtype'", Spinner.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    SendSmsToAllVmedo target = this.target;
    // unbind works once per binding; a repeat call throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.eto = null;
    target.eaddress = null;
    target.editTextscno = null;
    target.bsms = null;
    target.spnr = null;
    target.spnrbtype = null;
    target.toolbar = null;
  }
}
