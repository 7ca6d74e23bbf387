/*
 * Keeps the calorie selection in step with scrolling. After every scroll it finds the view that
 * the snap helper treats as centered and maps that view's adapter position to a calorie value. It
 * stores the value in the shared static selectedCalorie and shows it.
 */
package com.ixtevex.bloodforsure.calorie;

import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.SnapHelper;
import android.view.View;

class CalorieScrollListener extends RecyclerView.OnScrollListener {
    final CalorieSetTarget target;
    final SnapHelper snapHelper;


    CalorieScrollListener(CalorieSetTarget target, SnapHelper snapHelper) {
        this.target = target;
        this.snapHelper = snapHelper;
    }

    @Override
    public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        View centerView = snapHelper.findSnapView(target.layoutManager);
        // Needs calorieValues, which is assigned only once the adapter arrives; position 5 maps to
        // 500.
        CalorieSetTarget.selectedCalorie = target.calorieValues.get(target.number_steps.getChildAdapterPosition(centerView));
        target.selected_number.setText(String.valueOf(CalorieSetTarget.selectedCalorie));
    }

    @Override
    public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        super.onScrollStateChanged(recyclerView, newState);
    }
}
