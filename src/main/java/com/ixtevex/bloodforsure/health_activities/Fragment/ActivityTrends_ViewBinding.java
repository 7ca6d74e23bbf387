/*
 * Connects ActivityTrends' view fields to its layout. The constructor looks up each view by id and
 * casts it to the field's type, throwing if a view is missing or mismatched. unbind nulls the same
 * set of fields and can run only once per binding.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class ActivityTrends_ViewBinding implements Unbinder {
  private ActivityTrends target;

  public ActivityTrends_ViewBinding(ActivityTrends target, View source) {
    this.target = target;

    target.graph = Utils.findRequiredViewAsType(source, R.id.graph, "field 'graph'", RecyclerView.class);
    target.graph_type = Utils.findRequiredViewAsType(source, R.id.graph_type, "field 'graph_type'", Spinner.class);
    target.target_Line = Utils.findRequiredViewAsType(source, R.id.target_line, "field 'target_Line'", RelativeLayout.class);
    target.progress = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.target_number = Utils.findRequiredViewAsType(source, R.id.target_number, "field 'target_number'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Looked up without a cast, so background_view stays a plain View.
    target.background_view = Utils.findRequiredView(source, R.id.background_view, "field 'background_view'");
    target.text = Utils.findRequiredViewAsType(source, R.id.text, "field 'text'", TextView.class);
    target.footBallList = Utils.findRequiredViewAsType(source, R.id.footBallList, "field 'footBallList'", RecyclerView.class);
    target.value = Utils.findRequiredViewAsType(source, R.id.value, "field 'value'", TextView.class);
  }

  @Override
  public void unbind() {
    ActivityTrends target = this.target;
    // A second unbind fails here, because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.graph = null;
    target.graph_type = null;
    target.target_Line = null;
    target.progress = null;
    target.target_number = null;
    target.date = null;
    target.scrollView = null;
    target.background_view = null;
    target.text = null;
    target.footBallList = null;
    target.value = null;
  }
}
