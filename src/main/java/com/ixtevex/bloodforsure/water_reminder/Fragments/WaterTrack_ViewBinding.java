/*
 * Binds WaterTrack's view fields to the views found by id in the inflated layout, and clears them
 * on unbind. ButterKnife.bind in WaterTrack.onCreateView creates it; the fragment's click
 * listeners and refreshView depend on these fields being set first.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.ixtevex.bloodforsure.R;

/**
 * View binding for WaterTrack.java
 * @see WaterTrack
 */
public class WaterTrack_ViewBinding implements Unbinder {
  /**
   * Null once unbind has run; that null marks the bindings as cleared.
   */
  private WaterTrack target;

  /**
   * findRequiredViewAsType throws when an id is missing from the layout or the view has another
   * type, naming the field given in the description string, so a changed layout fails at bind time
   * rather than at first use.
   */
  public WaterTrack_ViewBinding(WaterTrack target, View source) {
    this.target = target;

    target.left = Utils.findRequiredViewAsType(source, R.id.left, "field 'left'", ImageView.class);
    target.right = Utils.findRequiredViewAsType(source, R.id.right, "field 'right'", ImageView.class);
    target.minus = Utils.findRequiredViewAsType(source, R.id.minus, "field 'minus'", ImageView.class);
    target.plus = Utils.findRequiredViewAsType(source, R.id.plus, "field 'plus'", ImageView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.quantity_value = Utils.findRequiredViewAsType(source, R.id.quantity_value, "field 'quantity_value'", TextView.class);
    target.message = Utils.findRequiredViewAsType(source, R.id.message, "field 'message'", TextView.class);
    target.milli_ltr = Utils.findRequiredViewAsType(source, R.id.milli_ltr, "field 'milli_ltr'", TextView.class);
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progressBar, "field 'progressBar'", ProgressBar.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", LinearLayout.class);
    // The whole date row is bound so taps anywhere on it open the date picker.
    target.date_layout_onclick = Utils.findRequiredViewAsType(source, R.id.date_layout_onclick, "field 'date_layout_onclick'", LinearLayout.class);
    target.animation_view = Utils.findRequiredViewAsType(source, R.id.animation_view, "field 'animation_view'", LottieAnimationView.class);
    target.set_target = Utils.findRequiredViewAsType(source, R.id.set_target, "field 'set_target'", Button.class);
    target.set_reminder = Utils.findRequiredViewAsType(source, R.id.set_reminder, "field 'set_reminder'", Button.class);
  }

  /**
   * A second call throws IllegalStateException, since the first call already set target to null.
   */
  @Override
  public void unbind() {
    WaterTrack target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is cleared before the fields so this binding no longer holds the fragment.
    this.target = null;

    // Each view field is set back to null so the fragment stops holding the destroyed view tree.
    target.left = null;
    target.right = null;
    target.minus = null;
    target.plus = null;
    target.date = null;
    target.value = null;
    target.quantity_value = null;
    target.message = null;
    target.milli_ltr = null;
    target.progressBar = null;
    target.progress = null;
    target.date_layout_onclick = null;
    target.animation_view = null;
    target.set_target = null;
    target.set_reminder = null;
  }
}
