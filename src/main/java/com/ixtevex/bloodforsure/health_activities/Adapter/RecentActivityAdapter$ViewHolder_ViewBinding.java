/*
 * Looks up five views of a recent-activity row by resource id, stores them in the holder's fields,
 * and nulls them again on unbind. Each lookup checks the view's type, so if a layout id points at
 * a different widget, binding fails at once rather than on first use.
 */
package com.ixtevex.bloodforsure.health_activities.Adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class RecentActivityAdapter$ViewHolder_ViewBinding implements Unbinder {
  private RecentActivityAdapter$ViewHolder target;

  public RecentActivityAdapter$ViewHolder_ViewBinding(RecentActivityAdapter$ViewHolder target,
      View source) {
    this.target = target;

    target.image_activity = Utils.findRequiredViewAsType(source, R.id.image_activity, "field 'image_activity'", ImageView.class);
    target.activity_title = Utils.findRequiredViewAsType(source, R.id.activity_title, "field 'activity_title'", TextView.class);
    target.duration_yoga = Utils.findRequiredViewAsType(source, R.id.duration_yoga, "field 'duration_yoga'", TextView.class);
    target.calorie_recent_yoga = Utils.findRequiredViewAsType(source, R.id.calorie_recent_yoga, "field 'calorie_recent_yoga'", TextView.class);
    target.recent_detail_layout_yoga = Utils.findRequiredViewAsType(source, R.id.recent_detail_layout_yoga, "field 'recent_detail_layout_yoga'", LinearLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RecentActivityAdapter$ViewHolder target = this.target;
    // Unbind may run once per binding: the first call drops the target, so a second finds null and
    // throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.image_activity = null;
    target.activity_title = null;
    target.duration_yoga = null;
    target.calorie_recent_yoga = null;
    target.recent_detail_layout_yoga = null;
  }
}
