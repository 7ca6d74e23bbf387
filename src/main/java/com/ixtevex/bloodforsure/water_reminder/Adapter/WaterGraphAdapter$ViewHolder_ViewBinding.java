/*
 * Binds a graph row's label TextView and bar view to WaterGraphAdapter.ViewHolder by id. unbind
 * clears both fields and the target, so a second unbind throws IllegalStateException.
 */
package com.ixtevex.bloodforsure.water_reminder.Adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class WaterGraphAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaterGraphAdapter.ViewHolder target;

  public WaterGraphAdapter$ViewHolder_ViewBinding(WaterGraphAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    // The bar is kept as a plain View with no type check, because the adapter only sets its height
    // and background.
    target.view_bar = Utils.findRequiredView(source, R.id.view_bar, "field 'view_bar'");
  }

  @Override
  public void unbind() {
    WaterGraphAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.view_bar = null;
  }
}
