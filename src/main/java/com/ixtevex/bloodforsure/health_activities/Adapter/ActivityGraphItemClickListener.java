/*
 * When a graph row is tapped, passes the row's horizontal centre in window coordinates to the
 * adapter's callback, if one is set.
 */
package com.ixtevex.bloodforsure.health_activities.Adapter;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.utility.IntCallback;

class ActivityGraphItemClickListener implements View.OnClickListener {

    final ActivityGraphAdapter.ViewHolder holder;
    final ActivityGraphAdapter adapter;

    ActivityGraphItemClickListener(ActivityGraphAdapter.ViewHolder holder, ActivityGraphAdapter adapter){
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public void onClick(final View v) {


        int location[] = new int[2];

        v.getLocationInWindow(location);
                IntCallback clickListener = adapter.clickListener;
                if(clickListener!=null){
                    // Nothing is reported when the row's left edge is at or left of x = 0. For a
                    // left edge of 100 and a width of 40, the callback gets 120.
                    if(location[0]>0){
                        clickListener.onResult(location[0]+ v.getWidth()/2);
                    }

                }

    }
}
