/*
 * Binds a list row's weight and time labels and its top and bottom views to the list adapter's
 * view holder by id, and clears them on unbind.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class WeightListAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeightListAdapter.ViewHolder target;

  public WeightListAdapter$ViewHolder_ViewBinding(WeightListAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing, so all four ids must exist in the weight_list_item
    // layout.
    target.weight = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.weight, "field 'weight'", TextView.class);
    target.time = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.time, "field 'time'", TextView.class);
    target.top = butterknife.internal.Utils.findRequiredView(source, R.id.top, "field 'top'");
    target.bottom = butterknife.internal.Utils.findRequiredView(source, R.id.bottom, "field 'bottom'");
  }

  @Override
  public void unbind() {
    WeightListAdapter.ViewHolder target = this.target;
    // Only one unbind is allowed; the cleared target makes any later call throw
    // IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.weight = null;
    target.time = null;
    target.top = null;
    target.bottom = null;
  }
}
