/*
 * Assigns CalorieTrack's chart, both text labels, the set-target button and the details container
 * from the inflated layout by id, and unbind sets all five back to null. Each lookup uses
 * findRequiredViewAsType, which throws, naming the quoted field, if the id is missing or the view
 * has another type, so the layout and these fields must stay in step.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.github.mikephil.charting.charts.PieChart;

public class CalorieTrack_ViewBinding implements Unbinder {
    private CalorieTrack target;

    public CalorieTrack_ViewBinding(CalorieTrack target, View source) {
        this.target = target;

        target.mChart = Utils.findRequiredViewAsType(source, R.id.pie_chart, "field 'mChart'", PieChart.class);
        target.target_calorie = Utils.findRequiredViewAsType(source, R.id.target_calorie, "field 'target_calorie'", TextView.class);
        target.total_calorie = Utils.findRequiredViewAsType(source, R.id.total_calorie, "field 'total_calorie'", TextView.class);
        target.set_target = Utils.findRequiredViewAsType(source, R.id.set_target, "field 'set_target'", Button.class);
        target.calorie_details = Utils.findRequiredViewAsType(source, R.id.calorie_details, "field 'calorie_details'", LinearLayout.class);
    }
    @Override
    public void unbind() {
        CalorieTrack target = this.target;
        // A null target marks a binding that was already released, so unbinding twice throws
        // instead of silently doing nothing.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChart = null;
        target.target_calorie = null;
        target.total_calorie = null;
        target.set_target = null;
        target.calorie_details = null;
    }
}
