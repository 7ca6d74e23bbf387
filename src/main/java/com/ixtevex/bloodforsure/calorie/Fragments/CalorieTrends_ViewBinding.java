/*
 * Binds ten CalorieTrends fields to views in its layout by id and clears them all on unbind. Only
 * background_view is taken as a plain View through findRequiredView. The rest are cast to their
 * declared widget types, and a missing id or a wrong type throws with the field's name.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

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

public class CalorieTrends_ViewBinding implements Unbinder {
    private CalorieTrends target;

    public CalorieTrends_ViewBinding(CalorieTrends target, View source) {
        this.target = target;

        target.background_view = Utils.findRequiredView(source, R.id.background_view, "field 'background_view'");
        target.target_line = Utils.findRequiredViewAsType(source, R.id.target_line, "field 'target_line'", RelativeLayout.class);
        target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
        target.total_calorie = Utils.findRequiredViewAsType(source, R.id.total_calorie, "field 'total_calorie'", TextView.class);
        // daily_calorie is looked up under the id daily_steps, so the layout must keep that id for
        // this field.
        target.daily_calorie = Utils.findRequiredViewAsType(source, R.id.daily_steps, "field 'daily_calorie'", TextView.class);
        target.graph_type = Utils.findRequiredViewAsType(source, R.id.graph_type, "field 'graph_type'", Spinner.class);
        // graph is the RecyclerView that GraphScrollRunnable scrolls and that GraphRefresher is
        // posted through.
        target.graph = Utils.findRequiredViewAsType(source, R.id.graph, "field 'graph'", RecyclerView.class);
        target.target_number = Utils.findRequiredViewAsType(source, R.id.target_number, "field 'target_number'", TextView.class);
        target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollview, "field 'scrollView'", ScrollView.class);
        // The trend listeners and LoadObserver hide progressBar on completion, error or
        // cancellation.
        target.progressBar = Utils.findRequiredViewAsType(source, R.id.progress, "field 'progressBar'", ProgressBar.class);
    }
    @Override
    public void unbind() {
        CalorieTrends target = this.target;
        // Unbinding twice throws, because the first call nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.background_view = null;
        target.target_line = null;
        target.date = null;
        target.total_calorie = null;
        target.daily_calorie = null;
        target.graph_type = null;
        target.graph = null;
        target.target_number = null;
        target.scrollView = null;
        target.progressBar = null;
    }
}
