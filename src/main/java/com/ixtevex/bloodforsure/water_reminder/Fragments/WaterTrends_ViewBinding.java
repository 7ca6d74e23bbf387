/*
 * Binds WaterTrends' view fields to the views found by id in its layout and clears them on unbind.
 * It is created when the fragment is bound, and WaterTrends' listeners and runnables reach these
 * fields through the fragment afterwards.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

/**
 * View binding for WaterTrends.java
 * @see WaterTrends
 */
public class WaterTrends_ViewBinding implements Unbinder {
  private WaterTrends target;

  /**
   * Each lookup throws if its id is absent from the source view or has a different type.
   */
  public WaterTrends_ViewBinding(WaterTrends target, View source) {
    this.target = target;

    target.graph = Utils.findRequiredViewAsType(source, R.id.graph, "field 'graph'", RecyclerView.class);
    target.target_line = Utils.findRequiredViewAsType(source, R.id.target_line, "field 'target_line'", RelativeLayout.class);
    target.target_number = Utils.findRequiredViewAsType(source, R.id.target_number, "field 'target_number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
    target.milli_ltr = Utils.findRequiredViewAsType(source, R.id.milli_ltr, "field 'milli_ltr'", TextView.class);
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.graph_type = Utils.findRequiredViewAsType(source, R.id.graph_type, "field 'graph_type'", Spinner.class);
    // background_view is looked up as a plain View, so any view type with that id is accepted.
    target.background_view = Utils.findRequiredView(source, R.id.background_view, "field 'background_view'");
    // The progressBar field is bound from the id progress, not progressBar, and must be a
    // ProgressBar there.
    target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
  }

  /**
   * Throws IllegalStateException when called a second time, because target was already cleared.
   */
  @Override
  public void unbind() {
    WaterTrends target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every bound field is set back to null, so the fragment drops its references to the destroyed
    // views.
    target.graph = null;
    target.target_line = null;
    target.target_number = null;
    target.date = null;
    target.value = null;
    target.milli_ltr = null;
    target.text = null;
    target.graph_type = null;
    target.background_view = null;
    target.progressBar = null;
  }
}
