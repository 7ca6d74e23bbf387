/*
 * Connects FindAmbulance's view fields to the inflated layout. The constructor looks up each of
 * thirteen views by id in the given root and assigns it to the activity, and unbind later sets the
 * same thirteen fields back to null. The activity's click handling and count updates rely on these
 * fields being non-null between the two calls.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.support.annotation.CallSuper;
import android.support.v7.widget.AppCompatImageView;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class FindAmbulance_ViewBinding implements Unbinder {
  private FindAmbulance target;

  public FindAmbulance_ViewBinding(FindAmbulance target, View source) {
    this.target = target;

    // fndambLL is declared as a plain View, so the untyped lookup is used. The typed lookups below
    // also check each view's class, and every lookup throws when its id is missing, naming the
    // field in the message.
    target.fndambLL = Utils.findRequiredView(source, R.id.fndambLL, "field 'fndambLL'");
    target.interntlayoutfndambLL = Utils.findRequiredViewAsType(source, R.id.interntlayoutfndambLL, "field 'interntlayoutfndambLL'", LinearLayout.class);
    target.interntfndambLL = Utils.findRequiredViewAsType(source, R.id.interntfndambLL, "field 'interntfndambLL'", Button.class);
    target.noofcounts = Utils.findRequiredViewAsType(source, R.id.noofcounts, "field 'noofcounts'", TextView.class);
    target.textofamblncs = Utils.findRequiredViewAsType(source, R.id.textofamblncs, "field 'textofamblncs'", TextView.class);
    target.ambcallsonmarker = Utils.findRequiredViewAsType(source, R.id.ambcallsonmarker, "field 'ambcallsonmarker'", LinearLayout.class);
    target.markeronamblcs = Utils.findRequiredViewAsType(source, R.id.markeronamblcs, "field 'markeronamblcs'", LinearLayout.class);
    // The field name differs from the layout id: mLocationMarkerText is the view with id
    // actv_address.
    target.mLocationMarkerText = Utils.findRequiredViewAsType(source, R.id.actv_address, "field 'mLocationMarkerText'", TextView.class);
    target.infopag = Utils.findRequiredViewAsType(source, R.id.infopag, "field 'infopag'", AppCompatImageView.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    target.search_here = Utils.findRequiredViewAsType(source, R.id.search_here, "field 'search_here'", Button.class);
    target.call_helpline = Utils.findRequiredViewAsType(source, R.id.call_helpline, "field 'call_helpline'", LinearLayout.class);
    target.book_ambulance = Utils.findRequiredViewAsType(source, R.id.book_ambulance, "field 'book_ambulance'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    FindAmbulance target = this.target;
    // A second unbind fails at once. The target is cleared before the fields, so this check trips
    // on the next call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fndambLL = null;
    target.interntlayoutfndambLL = null;
    target.interntfndambLL = null;
    target.noofcounts = null;
    target.textofamblncs = null;
    target.ambcallsonmarker = null;
    target.markeronamblcs = null;
    target.mLocationMarkerText = null;
    target.infopag = null;
    target.toolbar = null;
    target.search_here = null;
    target.call_helpline = null;
    target.book_ambulance = null;
  }
}
