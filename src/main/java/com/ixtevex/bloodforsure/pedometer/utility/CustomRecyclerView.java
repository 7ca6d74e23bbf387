/*
 * RecyclerView whose fling triples the horizontal velocity and leaves the vertical velocity
 * unchanged; for example, a sideways fling of 1000 px/s is passed on as 3000.
 */
package com.ixtevex.bloodforsure.pedometer.utility;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public boolean fling(int velocityX, int velocityY) {
        return super.fling(3 * velocityX, velocityY);
    }
}
