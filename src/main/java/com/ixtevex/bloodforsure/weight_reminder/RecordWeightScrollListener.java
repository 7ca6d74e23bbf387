package com.ixtevex.bloodforsure.weight_reminder;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

class RecordWeightScrollListener extends RecyclerView.OnScrollListener {

    final RecordWeight weight;
    final SnapHelper snapHelper;

    RecordWeightScrollListener(RecordWeight weight, SnapHelper snapHelper) {
        this.weight = weight;
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    /**
     * Each scroll step takes the item at the index number_weight.getChildAdapterPosition gives for snapHelper.findSnapView's view.
     * Its value becomes the shared selectedWeight and is shown in selected_number. items must
     * already be set.
     */
    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View snapView = snapHelper.findSnapView(this.weight.layoutManager);
        RecordWeight.selectedWeight = this.weight.items.get(this.weight.number_weight.getChildAdapterPosition(snapView)).getValue();
        this.weight.selected_number.setText(String.valueOf(RecordWeight.selectedWeight));
    }
}
