/*
 * Finds the number, name and contact_item_letter views of a saved-contact row by id inside the
 * source view and stores them on the holder; unbind releases them. unbind nulls the stored target
 * before the fields, so calling it twice throws IllegalStateException.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class EmergencyContactListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyContactListAdapter.ViewHolder target;

  @UiThread
  public EmergencyContactListAdapter$ViewHolder_ViewBinding(EmergencyContactListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    // Looked up as an ImageView because the adapter puts a letter drawable in it, not text.
    target.contact_item_letter = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.contact_item_letter, "field 'contact_item_letter'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContactListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // From here on the holder no longer references the bound views, and any later unbind fails at
    // the guard above.
    this.target = null;

    target.number = null;
    target.name = null;
    target.contact_item_letter = null;
  }
}
