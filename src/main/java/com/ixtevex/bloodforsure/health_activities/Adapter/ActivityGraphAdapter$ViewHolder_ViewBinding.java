/*
 * Looks up the number label and the bar view of one activity graph row inside the inflated item
 * view and stores them in the holder, then clears them on unbind. If the layout lacks either id,
 * the lookup throws.
 */
package com.ixtevex.bloodforsure.health_activities.Adapter;

import android.support.annotation.CallSuper;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ActivityGraphAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ActivityGraphAdapter.ViewHolder target;

  public ActivityGraphAdapter$ViewHolder_ViewBinding(ActivityGraphAdapter.ViewHolder target, View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
  }

  @Override
  @CallSuper
  public void unbind() {
    ActivityGraphAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws, so each binding can be unbound only
    // once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.view_bar = null;
  }
}
