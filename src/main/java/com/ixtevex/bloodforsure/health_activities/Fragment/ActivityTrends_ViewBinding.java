package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.a_2;

import com.ixtevex.bloodforsure.R;

/**
 * Fills ActivityTrends' view fields directly, so they must stay non-private. graph, progress and
 * the other views are later used by the value listeners and observers.
 */
public class ActivityTrends_ViewBinding implements Unbinder {
  private ActivityTrends target;

  public ActivityTrends_ViewBinding(ActivityTrends target, View source) {
    this.target = target;

    target.graph = a_2.b(source, R.id.graph, "field 'graph'", RecyclerView.class);
    target.graph_type = a_2.b(source, R.id.graph_type, "field 'graph_type'", Spinner.class);
    target.target_Line = a_2.b(source, R.id.target_line, "field 'target_Line'", RelativeLayout.class);
    target.progress = a_2.b(source, R.id.progress, "field 'progress'", ProgressBar.class);
    target.target_number = a_2.b(source, R.id.target_number, "field 'target_number'", TextView.class);
    target.date = a_2.b(source, R.id.date, "field 'date'", TextView.class);
    target.scrollView = a_2.b(source, R.id.scrollView, "field 'scrollView'", ScrollView.class);
    // Unlike the other fields, no view type is passed here.
    target.background_view = a_2.a(source, R.id.background_view, "field 'background_view'");
    target.text = a_2.b(source, R.id.text, "field 'text'", TextView.class);
    target.footBallList = a_2.b(source, R.id.footBallList, "field 'footBallList'", RecyclerView.class);
    target.value = a_2.b(source, R.id.value, "field 'value'", TextView.class);
  }
}
