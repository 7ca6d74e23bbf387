/*
 * Finds the number, name and checkBox views of an add-contact row by id inside the source view and
 * stores them on the holder; unbind releases them again. The constructor must run first, and
 * unbind may run only once.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class AddContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AddContactListAdapter.ViewHolder target;

  @UiThread
  public AddContactListAdapter$ViewHolder_ViewBinding(AddContactListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name is used to describe the failing field if the view is missing or has
    // another type.
    target.number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.checkBox = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.checkBox, "field 'checkBox'", CheckBox.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddContactListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind hit the guard above and
    // throw IllegalStateException.
    this.target = null;

    target.number = null;
    target.name = null;
    target.checkBox = null;
  }
}
