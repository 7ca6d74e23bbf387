/*
 * ButterKnife view binding for BloodMap: the constructor looks up nine required views in the given
 * root and assigns them to the fragment's package-visible fields, and unbind sets them back to
 * null. Each lookup throws if the id is missing or the view has another type, naming the field in
 * the message. unbind works once; a second call throws IllegalStateException because target has
 * already been cleared.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class BloodMap_ViewBinding implements Unbinder {
  /**
   * Set from construction until unbind; null marks the binding as released.
   */
  private BloodMap target;

  @UiThread
  public BloodMap_ViewBinding(BloodMap target, View source) {
    this.target = target;

    // Each string names the target field, for the error message raised when the view is missing or
    // of another class.
    target.mcount_donor = Utils.findRequiredViewAsType(source, R.id.count_donor, "field 'mcount_donor'", TextView.class);
    target.mLocationMarkerText = Utils.findRequiredViewAsType(source, R.id.actv_address, "field 'mLocationMarkerText'", TextView.class);
    target.mview_details = Utils.findRequiredViewAsType(source, R.id.view_details, "field 'mview_details'", RelativeLayout.class);
    target.sendSmsLayout = Utils.findRequiredViewAsType(source, R.id.sendsmsallids, "field 'sendSmsLayout'", LinearLayout.class);
    target.noInternetLayout = Utils.findRequiredViewAsType(source, R.id.interntlayoutfndbld, "field 'noInternetLayout'", LinearLayout.class);
    target.bloodGroupSpinner = Utils.findRequiredViewAsType(source, R.id.blood_group, "field 'bloodGroupSpinner'", Spinner.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    target.resultsLayout = Utils.findRequiredViewAsType(source, R.id.restllfindbld, "field 'resultsLayout'", RelativeLayout.class);
    target.noInternetButton = Utils.findRequiredViewAsType(source, R.id.interntfndbld, "field 'noInternetButton'", Button.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BloodMap target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so a repeated unbind fails at once instead of nulling the fields
    // again.
    this.target = null;

    target.mcount_donor = null;
    target.mLocationMarkerText = null;
    target.mview_details = null;
    target.sendSmsLayout = null;
    target.noInternetLayout = null;
    target.bloodGroupSpinner = null;
    target.progressBar = null;
    target.resultsLayout = null;
    target.noInternetButton = null;
  }
}
