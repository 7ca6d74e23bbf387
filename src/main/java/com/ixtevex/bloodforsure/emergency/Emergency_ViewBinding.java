/*
 * Binds six views of the Emergency activity (three checkboxes, the notify button, the toolbar and
 * the contacts-availability text) and clears them on unbind, which may run only once.
 */
package com.ixtevex.bloodforsure.emergency;

import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class Emergency_ViewBinding implements Unbinder {
  private Emergency target;

  public Emergency_ViewBinding(Emergency target, View source) {
    this.target = target;

    // Each lookup throws IllegalStateException when the id is missing from source or the view has
    // another class.
    target.other_emer = Utils.findRequiredViewAsType(source, R.id.other_emer, "field 'other_emer'", CheckBox.class);
    target.amb_firstaid = Utils.findRequiredViewAsType(source, R.id.amb_firstaid, "field 'amb_firstaid'", CheckBox.class);
    target.emergncy_circle = Utils.findRequiredViewAsType(source, R.id.emergncy_circle, "field 'emergncy_circle'", CheckBox.class);
    target.notify = Utils.findRequiredViewAsType(source, R.id.notify, "field 'notify'", Button.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // Both contact-count listeners write to this field, so the binding must be in place before
    // their first update arrives.
    target.emergency_contacts_availability_text = Utils.findRequiredViewAsType(source, R.id.emergency_contacts_availability_text, "field 'emergency_contacts_availability_text'", TextView.class);

  }

  @Override
  public void unbind() {
    Emergency target = this.target;
    // A second unbind throws IllegalStateException, because the first one cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.other_emer = null;
    target.amb_firstaid = null;
    target.emergncy_circle = null;
    target.notify = null;
    target.toolbar = null;
    target.emergency_contacts_availability_text = null;
  }
}
