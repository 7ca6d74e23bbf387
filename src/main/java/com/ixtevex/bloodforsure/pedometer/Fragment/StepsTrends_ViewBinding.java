/*
 * Binds thirteen StepsTrends view fields to layout views by id, requiring each to exist, and sets
 * all thirteen back to null in unbind. A view that is missing, or of the wrong type where a class
 * is given, makes the constructor throw and names the field in the message.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;

public class StepsTrends_ViewBinding implements Unbinder {
  private StepsTrends target;

  public StepsTrends_ViewBinding(StepsTrends target, View source) {
    this.target = target;

    target.calorie = Utils.findRequiredViewAsType(source, R.id.calorie,"field 'calorie'",TextView.class);
    target.target_number = Utils.findRequiredViewAsType(source, R.id.target_number,"field 'target_number'",TextView.class);
    target.graph_type = Utils.findRequiredViewAsType(source, R.id.graph_type,"field 'graph_type'",Spinner.class);
    target.target_line = Utils.findRequiredViewAsType(source, R.id.target_line,"field 'target_line'",RelativeLayout.class);
    target.graph = Utils.findRequiredViewAsType(source, R.id.graph,"field 'graph'",RecyclerView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date,"field 'date'",TextView.class);
    // background_view is bound through Utils.findRequiredView with no class argument, unlike every other field
    // here.
    target.background_view = Utils.findRequiredView(source, R.id.background_view,"field 'background_view'");
    target.total_count = Utils.findRequiredViewAsType(source, R.id.total_count,"field 'total_count'",TextView.class);
    target.total_steps= Utils.findRequiredViewAsType(source, R.id.total_steps,"field 'total_steps'",TextView.class);
    target.total_distance= Utils.findRequiredViewAsType(source, R.id.total_distance,"field 'total_distance'",TextView.class);
    // Some field names differ from their ids: dailysteps uses daily_steps, calorieLayout uses
    // calorie_layout and progressBar uses progress, so renaming either side means editing here.
    target.dailysteps=Utils.findRequiredViewAsType(source, R.id.daily_steps,"field 'dailysteps'",TextView.class);
   target.calorieLayout=Utils.findRequiredViewAsType(source,R.id.calorie_layout,"field 'calorieLayout'",LinearLayout.class);
    target.progressBar=Utils.findRequiredViewAsType(source,R.id.progress,"field 'progressBar'",ProgressBar.class);
  }

  @Override public void unbind() {
    StepsTrends target = this.target;
    // A second unbind throws, because the first call has already set the stored target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each field set in the constructor is cleared here; a field added there needs a matching line
    // here.
    target.calorie = null;
    target.target_number = null;
    target.graph_type = null;
    target.target_line = null;
    target.graph = null;
    target.date = null;
    target.background_view = null;
    target.total_count=null;
    target.dailysteps=null;
    target.total_steps=null;
    target.total_distance=null;
    target.calorieLayout=null;
    target.progressBar=null;
  }
}
