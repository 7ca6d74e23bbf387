/*
 * Binds the three views of a glass-selector row to its WaterGlassSelectorAdapter.ViewHolder, and
 * can clear them again. The constructor looks up each view by id in the given row and stores it on
 * the target. unbind nulls the same three fields and drops the target, so a second unbind call
 * throws IllegalStateException.
 */
package com.ixtevex.bloodforsure.water_reminder.Adapter;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class WaterGlassSelectorAdapter$ViewHolder_ViewBinding implements Unbinder {
  private WaterGlassSelectorAdapter.ViewHolder target;

  public WaterGlassSelectorAdapter$ViewHolder_ViewBinding(WaterGlassSelectorAdapter.ViewHolder target,
      View source) {
    this.target = target;

    // Each lookup is required, so a row layout without one of these ids, or with a view of another
    // type, fails here rather than leaving a null field.
    target.number = Utils.findRequiredViewAsType(source, R.id.number, "field 'number'", TextView.class);
    target.frame_layout = Utils.findRequiredViewAsType(source, R.id.frame_layout, "field 'frame_layout'", FrameLayout.class);
    target.img=Utils.findRequiredViewAsType(source, R.id.img, "field 'img'", ImageView.class);
  }

  @Override
  public void unbind() {
    WaterGlassSelectorAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.number = null;
    target.frame_layout = null;
    target.img=null;
  }
}
