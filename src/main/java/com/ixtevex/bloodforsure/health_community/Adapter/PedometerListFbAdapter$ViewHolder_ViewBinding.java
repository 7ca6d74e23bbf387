/*
 * Connects a PedometerListFbAdapter.ViewHolder to its step row by finding the name, steps and
 * calorie texts and the photo and reached images by id. unbind clears the stored holder and each
 * of those fields.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class PedometerListFbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private PedometerListFbAdapter.ViewHolder target;

  @UiThread
  public PedometerListFbAdapter$ViewHolder_ViewBinding(PedometerListFbAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // These lookups suit only the full row layout; the empty row type never gets a binding.
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.steps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'steps'", TextView.class);
    target.calorie = Utils.findRequiredViewAsType(source, R.id.calorie, "field 'calorie'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
    target.reached = Utils.findRequiredViewAsType(source, R.id.reached, "field 'reached'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PedometerListFbAdapter.ViewHolder target = this.target;
    // A second unbind throws because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.steps = null;
    target.calorie = null;
    target.photo = null;
    target.reached = null;
  }
}
