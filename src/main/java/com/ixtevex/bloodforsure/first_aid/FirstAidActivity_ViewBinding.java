/*
 * Connects FirstAidActivity's view fields to its inflated layout for ButterKnife: the constructor
 * finds eight views by resource id and stores them on the activity, and unbind clears them again.
 */
package com.ixtevex.bloodforsure.first_aid;

import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.CardView;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SearchView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class FirstAidActivity_ViewBinding implements Unbinder {
  private FirstAidActivity target;

  public FirstAidActivity_ViewBinding(FirstAidActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing from the layout or the view has another
    // type; the quoted field name goes into that error message.
    target.sv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.mSearch, "field 'sv'", SearchView.class);
    target.call = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.callvalue, "field 'call'", FloatingActionButton.class);
    target.rv = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.myRecycler, "field 'rv'", RecyclerView.class);
    target.toolbar = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.ambulance_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.ambulance_layout, "field 'ambulance_layout'", LinearLayout.class);
    target.hospital_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.hospital_layout, "field 'hospital_layout'", LinearLayout.class);
    target.first_aid_link = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.first_aid_link, "field 'first_aid_link'", TextView.class);
    target.med_id_cardview = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.med_id_cardview, "field 'med_id_cardview'", CardView.class);
  }

  @Override
  public void unbind() {
    FirstAidActivity target = this.target;
    // A second unbind throws, since the target reference is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to the views, so they no longer point
    // into the layout after unbinding.
    target.sv = null;
    target.call = null;
    target.rv = null;
    target.toolbar = null;
    target.ambulance_layout = null;
    target.hospital_layout = null;
    target.first_aid_link = null;
    target.med_id_cardview = null;
  }
}
