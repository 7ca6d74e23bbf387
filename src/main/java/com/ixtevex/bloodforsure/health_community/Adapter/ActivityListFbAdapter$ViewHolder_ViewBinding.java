/*
 * Connects an ActivityListFbAdapter.ViewHolder to the views of its row. The constructor looks up
 * six views by id and stores them in the holder's fields, and unbind clears them again. The
 * binding keeps the holder until unbind, which may run only once.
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

public class ActivityListFbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityListFbAdapter.ViewHolder target;

  @UiThread
  public ActivityListFbAdapter$ViewHolder_ViewBinding(ActivityListFbAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup fails at once with an exception naming the field if the id is missing from the
    // row layout or the view has another type.
    target.calorie = Utils.findRequiredViewAsType(source, R.id.calorie, "field 'calorie'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.type = Utils.findRequiredViewAsType(source, R.id.type, "field 'type'", TextView.class);
    target.duration = Utils.findRequiredViewAsType(source, R.id.duration, "field 'duration'", TextView.class);
    target.time = Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityListFbAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.calorie = null;
    target.name = null;
    target.type = null;
    target.duration = null;
    target.time = null;
    target.photo = null;
  }
}
