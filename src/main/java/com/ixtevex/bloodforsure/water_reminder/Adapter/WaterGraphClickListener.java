/*
 * Click handler for graph rows. It reads the clicked view's position in the window and passes its
 * centre x to the adapter's barListener.
 */
package com.ixtevex.bloodforsure.water_reminder.Adapter;

import android.view.View;

class WaterGraphClickListener implements View.OnClickListener {
    final WaterGraphAdapter adapter;

    WaterGraphClickListener(WaterGraphAdapter adapter) {
                    this.adapter = adapter;
                }

    @Override
    public void onClick(View v) {
        int[] loc = new int[2];
        // Only a view whose left edge is right of x 0 reports. A bar at x 0 or past the left edge
        // sends nothing.
        v.getLocationInWindow(loc);
        // Reports the horizontal centre of the clicked bar in window coordinates
        if (adapter.barListener != null && loc[0] > 0) adapter.barListener.onResult(loc[0] + (v.getWidth() / 2));
                }
            }
