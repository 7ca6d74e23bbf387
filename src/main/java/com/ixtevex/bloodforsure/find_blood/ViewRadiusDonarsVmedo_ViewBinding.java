/*
 * Butter Knife binding that looks up the donor RecyclerView, the send-request button and the
 * toolbar in the root, and sets them to null on unbind. Each view is required, so a missing ID or
 * a view of the wrong class fails at bind time.
 */
package com.ixtevex.bloodforsure.find_blood;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ViewRadiusDonarsVmedo_ViewBinding implements Unbinder {
  private ViewRadiusDonarsVmedo target;

  public ViewRadiusDonarsVmedo_ViewBinding(ViewRadiusDonarsVmedo target, View source) {
    this.target = target;

    target.donor_list = Utils.findRequiredViewAsType(source, R.id.donor_list, "field 'donor_list'", RecyclerView.class);
    target.btnSendRequest = Utils.findRequiredViewAsType(source, R.id.btnSendRequest, "field 'btnSendRequest'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  public void unbind() {
    ViewRadiusDonarsVmedo target = this.target;
    // A second unbind throws IllegalStateException because the target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.donor_list = null;
    target.btnSendRequest = null;
    target.toolbar = null;
  }
}
