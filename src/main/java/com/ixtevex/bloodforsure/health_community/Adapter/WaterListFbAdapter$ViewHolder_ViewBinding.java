/*
 * Fills the name, steps and photo views of a WaterListFbAdapter.ViewHolder by id from its row
 * view, using ButterKnife's required lookup, which fails if a view is missing or has another type.
 * unbind nulls all three views and the target, and a second call throws.
 */
package com.ixtevex.bloodforsure.health_community.Adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class WaterListFbAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaterListFbAdapter.ViewHolder target;

  public WaterListFbAdapter$ViewHolder_ViewBinding(WaterListFbAdapter.ViewHolder target, View source) {
    this.target = target;

    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.steps = Utils.findRequiredViewAsType(source, R.id.steps, "field 'steps'", TextView.class);
    target.photo = Utils.findRequiredViewAsType(source, R.id.photo, "field 'photo'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterListFbAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.steps = null;
    target.photo = null;
  }
}
