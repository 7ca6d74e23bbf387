/*
 * Finds the name and number TextViews of an emergency-contact row by id inside the source view and
 * stores them on the holder. unbind clears them and the stored target, and a second call throws
 * IllegalStateException.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class EmergencyContactsFbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private EmergencyContactsFbAdapter.ViewHolder target;

  @UiThread
  public EmergencyContactsFbAdapter$ViewHolder_ViewBinding(
      EmergencyContactsFbAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EmergencyContactsFbAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first is what lets the guard above detect a repeated unbind.
    this.target = null;

    target.name = null;
    target.number = null;
  }
}
