/*
 * Finds ten Profile fields in the inflated fragment_profile layout and assigns them, then nulls
 * them all on unbind.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.custom_views.CircleImageView;

import me.grantland.widget.AutofitTextView;

public class Profile_ViewBinding implements Unbinder {
  private Profile target;

  public Profile_ViewBinding(Profile target, View source) {
    this.target = target;

    // Each lookup fails with an error naming the field if the id is absent or the view has another
    // type, so the layout must contain all ten.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.emer_add_text = Utils.findRequiredViewAsType(source, R.id.emer_add_text, "field 'emer_add_text'", TextView.class);
    target.don_add_text = Utils.findRequiredViewAsType(source, R.id.don_add_text, "field 'don_add_text'", TextView.class);
    target.blood_group = Utils.findRequiredViewAsType(source, R.id.blood_group, "field 'blood_group'", TextView.class);
    // Must be an AutofitTextView in the layout, not a plain TextView, because the field has that
    // type.
    target.email_id = Utils.findRequiredViewAsType(source, R.id.email_id, "field 'email_id'", AutofitTextView.class);
    // Several ids differ from their field names: prfilepic uses nav_prof_img_id, emrgncycnts uses
    // emrgncycntcs, and donatnslsts uses donationlsts.
    target.prfilepic = Utils.findRequiredViewAsType(source, R.id.nav_prof_img_id, "field 'prfilepic'", CircleImageView.class);
    target.emrgncycnts = Utils.findRequiredViewAsType(source, R.id.emrgncycntcs, "field 'emrgncycnts'", RelativeLayout.class);
    target.donatnslsts = Utils.findRequiredViewAsType(source, R.id.donationlsts, "field 'donatnslsts'", RelativeLayout.class);
    target.medical_ID_layout = Utils.findRequiredViewAsType(source, R.id.medical_ID_layout, "field 'medical_ID_layout'", RelativeLayout.class);
    target.details_layout = Utils.findRequiredViewAsType(source, R.id.details_layout, "field 'details_layout'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    Profile target = this.target;
    // Clearing target first makes a second unbind throw.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The count listeners and ProfilePicObserver read these fields, so they depend on running
    // before unbind.
    target.name = null;
    target.emer_add_text = null;
    target.don_add_text = null;
    target.blood_group = null;
    target.email_id = null;
    target.prfilepic = null;
    target.emrgncycnts = null;
    target.donatnslsts = null;
    target.medical_ID_layout = null;
    target.details_layout = null;
  }
}
