/*
 * Looks up each WeightTrends view field by id in the given root view and assigns it. graph is the
 * view the week and month refresh runnables are posted to, and progress is the bar the data
 * listeners and fill observers hide. Each lookup is required and throws IllegalStateException
 * naming the field when the id is missing or the view has another class. unbind only drops the
 * reference to the fragment.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;

import com.ixtevex.bloodforsure.R;

public class WeightTrends_ViewBinding implements Unbinder {
    private WeightTrends target;

    public WeightTrends_ViewBinding(WeightTrends target, View source) {
        this.target = target;

        // graph and weightList are both RecyclerViews, so a layout that swaps them keeps the types
        // valid but mixes up their roles.
        target.graph = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.graph, "field 'graph'", RecyclerView.class);
        target.weightList = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.weightList, "field 'weightList'", RecyclerView.class);
        target.target_line = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.target_line, "field 'target_line'", RelativeLayout.class);
        target.target_number = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.target_number, "field 'target_number'", TextView.class);
        target.date = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.value = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
        target.text = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
        target.graph_type = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.graph_type, "field 'graph_type'", Spinner.class);
        target.max_min_avg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.max_min_avg, "field 'max_min_avg'", LinearLayout.class);
        target.max = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.max, "field 'max'", TextView.class);
        target.avg = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.avg, "field 'avg'", TextView.class);
        target.min = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.min, "field 'min'", TextView.class);
        target.scrollView = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
        // background_view is declared as a plain View, so no type check is applied to it.
        target.background_view = butterknife.internal.Utils.findRequiredView(source, R.id.background_view, "field 'background_view'");
        // Hidden by the week and month listeners on cancellation and by their observers on
        // completion or error.
        target.progress = butterknife.internal.Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    }

  /**
   * Clears only the target reference; the fragment keeps its view fields.
   */
  @Override
  public void unbind() {
    this.target = null;
  }
}
