/*
 * Finds the six TextViews of a donation list row by id inside the source view and stores them on
 * the holder; unbind releases them. Each lookup needs a view with that id and type to exist.
 * unbind nulls the stored target first and then every field, so a second call throws
 * IllegalStateException.
 */
package com.ixtevex.bloodforsure.profile.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class DonationListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private DonationListAdapter.ViewHolder target;

  @UiThread
  public DonationListAdapter$ViewHolder_ViewBinding(DonationListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // The quoted field name describes which field failed if its view is missing or has another
    // type.
    target.donate_date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.donate_date, "field 'donate_date'", TextView.class);
    target.thoughts = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.thoughts, "field 'thoughts'", TextView.class);
    target.donate_place = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.donate_place, "field 'donate_place'", TextView.class);
    target.donate_to = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.donate_to, "field 'donate_to'", TextView.class);
    target.blood_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.blood_type, "field 'blood_type'", TextView.class);
    target.count = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.count, "field 'count'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DonationListAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before the fields is what lets the guard above catch a repeated unbind.
    this.target = null;

    target.donate_date = null;
    target.thoughts = null;
    target.donate_place = null;
    target.donate_to = null;
    target.blood_type = null;
    target.count = null;
  }
}
