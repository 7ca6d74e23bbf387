/*
 * Binds the two views of a graph bar item to the graph adapter's view holder by resource id, and
 * clears them again on unbind.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class WeightGraphAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeightGraphAdapter.ViewHolder target;

  public WeightGraphAdapter$ViewHolder_ViewBinding(WeightGraphAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup throws if its id is missing from the inflated item layout, so the layout must
    // contain both number and view_bar.
    target.number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.view_bar = butterknife.internal.Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
  }

  @Override
  public void unbind() {
    WeightGraphAdapter.ViewHolder target = this.target;
    // A second unbind fails here because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.view_bar = null;
  }
}
