/*
 * Connects a ContactListAdapter.TextHolderVmedo to its row by finding the single text view by id
 * and storing it in the holder, and clears that field on unbind.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ContactListAdapter$TextHolderVmedo_ViewBinding implements Unbinder {
  private ContactListAdapter.TextHolderVmedo target;

  @UiThread
  public ContactListAdapter$TextHolderVmedo_ViewBinding(ContactListAdapter.TextHolderVmedo target,
      View source) {
    this.target = target;

    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContactListAdapter.TextHolderVmedo target = this.target;
    // A second unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.text = null;
  }
}
