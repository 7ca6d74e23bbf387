/*
 * Turns a tap on a graph bar into a horizontal window position for the adapter's ProgressListener.
 */
package com.ixtevex.bloodforsure.pedometer.Adapter;

import android.view.View;

class GraphClickListener implements View.OnClickListener {
    final GraphAdapter.ViewHolder holder;
    final GraphAdapter adapter;

    GraphClickListener(GraphAdapter.ViewHolder holder,GraphAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(View view) {
        int[] location = new int[2];
        // Only x is used. A bar whose left edge is at or before zero reports nothing, and x 300
        // with width 40 reports 320.
        view.getLocationInWindow(location);
        // report the horizontal centre of the clicked bar
        if (adapter.listener != null && location[0] > 0)
            adapter.listener.onProgress((location[0] + view.getWidth() / 2));
    }
}
