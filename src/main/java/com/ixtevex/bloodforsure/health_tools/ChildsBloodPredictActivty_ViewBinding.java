/*
 * Connects the blood-group prediction activity to its layout. The constructor looks up the chart
 * and both spinners by id and stores them in the activity's fields, and unbind nulls them again.
 */
package com.ixtevex.bloodforsure.health_tools;

import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.ixtevex.bloodforsure.R;
import com.github.mikephil.charting.charts.BarChart;

public class ChildsBloodPredictActivty_ViewBinding implements Unbinder {
    private ChildsBloodPredictActivty target;

    public ChildsBloodPredictActivty_ViewBinding(ChildsBloodPredictActivty target, View source) {
        this.target = target;

        // These required lookups fail when a view with the id is missing or of another type, and
        // onCreate relies on them having run.
        target.mChart = Utils.findRequiredViewAsType(source, R.id.chart, "field 'mChart'", BarChart.class);
        target.spinM = Utils.findRequiredViewAsType(source, R.id.spM, "field 'spinM'", Spinner.class);
        target.spinF = Utils.findRequiredViewAsType(source, R.id.spF, "field 'spinF'", Spinner.class);
    }

    @Override
    public void unbind() {
        ChildsBloodPredictActivty target = this.target;
        // A second unbind finds target already null and throws.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mChart = null;
        target.spinM = null;
        target.spinF = null;
    }
}
