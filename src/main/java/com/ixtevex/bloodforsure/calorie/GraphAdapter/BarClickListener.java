/*
 * Turns a click on a graph bar into a PositionListener callback that carries the bar's horizontal
 * center in window pixels.
 */
package com.ixtevex.bloodforsure.calorie.GraphAdapter;

import android.view.View;

class BarClickListener implements View.OnClickListener{
    final GraphAdapter.ViewHolder holder;
    final GraphAdapter adapter;
    BarClickListener(GraphAdapter.ViewHolder holder, GraphAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }
    @Override
    public void onClick(View view) {
        int[] location = new int[2];
        // The left edge lands in location[0]. A bar at or left of x 0 reports nothing. Example:
        // left 200 and width 60 report 230.
        view.getLocationInWindow(location);
        // Reports the horizontal center of the clicked bar
        if(adapter.listener != null && location[0] > 0)
            adapter.listener.onPosition(location[0] + view.getWidth()/2);
    }
}
