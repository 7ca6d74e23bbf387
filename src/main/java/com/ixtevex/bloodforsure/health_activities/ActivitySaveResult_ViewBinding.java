/*
 * Attaches the five TextView fields of ActivitySaveResult to views found by id under a root view,
 * and clears them on unbind.
 */
package com.ixtevex.bloodforsure.health_activities;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ActivitySaveResult_ViewBinding implements Unbinder {
  private ActivitySaveResult target;

  public ActivitySaveResult_ViewBinding(ActivitySaveResult target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or the view is not a TextView, naming the field in
    // the message.
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.calorie_textview = Utils.findRequiredViewAsType(source, R.id.calorie, "field 'calorie_textview'", TextView.class);
    target.started = Utils.findRequiredViewAsType(source, R.id.started, "field 'started'", TextView.class);
    target.ended = Utils.findRequiredViewAsType(source, R.id.ended, "field 'ended'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivitySaveResult target = this.target;
    // A second unbind throws; the target reference is dropped before the fields are cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.duration = null;
    target.calorie_textview = null;
    target.started = null;
    target.ended = null;
  }
}
