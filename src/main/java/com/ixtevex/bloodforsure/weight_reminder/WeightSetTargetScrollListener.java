package com.ixtevex.bloodforsure.weight_reminder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

class WeightSetTargetScrollListener extends RecyclerView.OnScrollListener {

    final WeightSetTarget target;
    final SnapHelper snapHelper;
    WeightSetTargetScrollListener(WeightSetTarget target, SnapHelper snapHelper) {
        this.target = target;
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * Mirrors the record picker. Each scroll step sets the shared selectedTarget from items at the
     * index number_weight.getChildAdapterPosition gives for snapHelper.findSnapView's view, then shows it. items must already be
     * set.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View snapView = snapHelper.findSnapView(this.target.layoutManager);
        WeightSetTarget.selectedTarget = this.target.items.get(this.target.number_weight.getChildAdapterPosition(snapView)).getValue();
        this.target.selected_number.setText(String.valueOf(WeightSetTarget.selectedTarget));
    }
}
