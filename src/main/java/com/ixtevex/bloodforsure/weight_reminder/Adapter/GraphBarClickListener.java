/*
 * Reports the horizontal centre of a tapped graph bar, in window coordinates, to the adapter's bar
 * selection listener.
 */
package com.ixtevex.bloodforsure.weight_reminder.Adapter;

import android.view.View;

class GraphBarClickListener implements View.OnClickListener {
    final WeightGraphAdapter adapter;

    GraphBarClickListener(WeightGraphAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public void onClick(View v) {
        int[] location = new int[2];
        v.getLocationInWindow(location);
        if(adapter.selectionListener != null && location[0] > 0) {
            // Left edge plus half the width gives the centre, so a bar at x 300 that is 40 wide
            // reports 320.
            adapter.selectionListener.onBarSelected(location[0] + (v.getWidth() / 2));
        }
    }
}
