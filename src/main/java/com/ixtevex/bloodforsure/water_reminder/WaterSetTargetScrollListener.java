/*
 * Keeps WaterSetTarget's selection following its snapping horizontal list. On each scroll step it
 * asks the SnapHelper which child sits at the snap point, stores that child's adapter position as
 * the glass count, and shows it in the activity's number view.
 */
package com.ixtevex.bloodforsure.water_reminder;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

class WaterSetTargetScrollListener extends RecyclerView.OnScrollListener {

    final WaterSetTarget target;
    final SnapHelper snapHelper;
    final LinearLayoutManager layoutManager;

    WaterSetTargetScrollListener(WaterSetTarget target, SnapHelper snapHelper,
                                        LinearLayoutManager layoutManager) {

        this.target = target;
        this.snapHelper = snapHelper;
        this.layoutManager = layoutManager;
    }

    /**
     * Adds nothing to the base behaviour.
     */
    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {

        super.onScrolled(recyclerView, dx, dy);

        View centeredView = snapHelper.findSnapView(layoutManager);
        // Writes the static field that WaterSetTarget.onPause saves.
        WaterSetTarget.selectedGlasses = target.number_glasses.getChildAdapterPosition(centeredView);
        target.selected_number.setText(String.valueOf(WaterSetTarget.selectedGlasses));
    }
}
