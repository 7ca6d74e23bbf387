/*
 * Keeps targetSteps and the label in step with the list: after each scroll it asks the snap helper
 * which child it would centre and reads that position's value from stepOptions.
 */
package com.ixtevex.bloodforsure.pedometer;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

class StepsScrollListener extends RecyclerView.OnScrollListener {
    final PedometerSetTarget activity;
    final SnapHelper snapHelper;

    StepsScrollListener(PedometerSetTarget activity, SnapHelper snapHelper) {
        this.activity = activity;
        this.snapHelper = snapHelper;
    }


    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        // Only defers to the superclass; the selection is handled in onScrolled.
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View centerView = snapHelper.findSnapView(activity.layoutManager);
        // An adapter position, not a child index, so it lines up with stepOptions whichever views
        // are recycled.
        int pos = activity.number_steps.getChildAdapterPosition(centerView);
        PedometerSetTarget.targetSteps =  activity.stepOptions.get(pos);
        activity.selected_number.setText(String.valueOf(PedometerSetTarget.targetSteps));
    }
}
