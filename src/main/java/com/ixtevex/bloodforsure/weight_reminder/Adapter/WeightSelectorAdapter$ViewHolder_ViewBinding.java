/*
 * Binds a weight selector item's number label, frame layout and large image to its view holder by
 * id, and releases them on unbind.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class WeightSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WeightSelectorAdapter.ViewHolder target;

  public WeightSelectorAdapter$ViewHolder_ViewBinding(WeightSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // A missing id in the weight_number_item layout throws here at bind time instead of leaving a
    // field null.
    target.number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.frame_layout = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.img_big = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.img_big, "field 'img_big'", ImageView.class);
  }

  @Override
  public void unbind() {
    WeightSelectorAdapter.ViewHolder target = this.target;
    // target is cleared on the first call, so a second unbind throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.frame_layout = null;
    target.img_big = null;
  }
}
