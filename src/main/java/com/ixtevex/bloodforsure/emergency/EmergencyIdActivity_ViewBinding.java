/*
 * Binds and clears EmergencyIdActivity's view fields. The constructor looks up each annotated id
 * in the source view and writes the view to the matching field, and unbind writes null to each of
 * them. Only view fields are touched; the injected fields, contactsAdapter and the query state are
 * left alone.
 */
package com.ixtevex.bloodforsure.emergency;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.github.clans.fab.FloatingActionButton;
import com.github.clans.fab.FloatingActionMenu;

public class EmergencyIdActivity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null afterwards marks the bindings as cleared.
   */
  private EmergencyIdActivity target;

  /**
   * source must contain every id listed below.
   */
  public EmergencyIdActivity_ViewBinding(EmergencyIdActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws IllegalStateException when an id is absent from source or the
    // view is of another class; the quoted field name appears in that message.
    target.dob_emergency = Utils.findRequiredViewAsType(source, R.id.dob, "field 'dob_emergency'", TextView.class);
    target.emailId_emergency = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'emailId_emergency'", TextView.class);
    target.name_emergency = Utils.findRequiredViewAsType(source, R.id.name, "field 'name_emergency'", TextView.class);
    target.bg_emergency = Utils.findRequiredViewAsType(source, R.id.blood_group, "field 'bg_emergency'", TextView.class);
    target.profile_pic_emergency = Utils.findRequiredViewAsType(source, R.id.profile_pic_emergency, "field 'profile_pic_emergency'", ImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.first_aid_fab = Utils.findRequiredViewAsType(source, R.id.first_aid_fab, "field 'first_aid_fab'", FloatingActionButton.class);
    target.hospital_fab = Utils.findRequiredViewAsType(source, R.id.hospital_fab, "field 'hospital_fab'", FloatingActionButton.class);
    target.helpline_fab = Utils.findRequiredViewAsType(source, R.id.helpline_fab, "field 'helpline_fab'", FloatingActionButton.class);
    target.ambulance_fab = Utils.findRequiredViewAsType(source, R.id.ambulance_fab, "field 'ambulance_fab'", FloatingActionButton.class);
    target.menu = Utils.findRequiredViewAsType(source, R.id.menu, "field 'menu'", FloatingActionMenu.class);
    target.emer_contacts_reycler = Utils.findRequiredViewAsType(source, R.id.emer_contacts_reycler, "field 'emer_contacts_reycler'", RecyclerView.class);
    target.allergies_text = Utils.findRequiredViewAsType(source, R.id.allergies_text, "field 'allergies_text'", TextView.class);
    target.insurance_no_text = Utils.findRequiredViewAsType(source, R.id.insurance_no_text, "field 'insurance_no_text'", TextView.class);
    target.medication_text = Utils.findRequiredViewAsType(source, R.id.medication_text, "field 'medication_text'", TextView.class);
    target.medical_history_text = Utils.findRequiredViewAsType(source, R.id.medical_history_text, "field 'medical_history_text'", TextView.class);
    // ContactsEmptyListener writes to this view, so this binding must be in place before its first
    // update.
    target.no_contacts_text = Utils.findRequiredViewAsType(source, R.id.no_contacts_text, "field 'no_contacts_text'", TextView.class);
    target.organ_donor_text = Utils.findRequiredViewAsType(source, R.id.organ_donor_text, "field 'organ_donor_text'", TextView.class);
  }

  @Override
  public void unbind() {
    // Copying the field to a local first lets the field be cleared before the views are released.
    EmergencyIdActivity target = this.target;
    // A second unbind call throws IllegalStateException, because the first one set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // MedicalIdListener and ContactsEmptyListener write through these fields, so they must not run
    // after unbind.
    target.dob_emergency = null;
    target.emailId_emergency = null;
    target.name_emergency = null;
    target.bg_emergency = null;
    target.profile_pic_emergency = null;
    target.toolbar = null;
    target.first_aid_fab = null;
    target.hospital_fab = null;
    target.helpline_fab = null;
    target.ambulance_fab = null;
    target.menu = null;
    target.emer_contacts_reycler = null;
    target.allergies_text = null;
    target.insurance_no_text = null;
    target.medication_text = null;
    target.medical_history_text = null;
    target.no_contacts_text = null;
    target.organ_donor_text = null;
  }
}
