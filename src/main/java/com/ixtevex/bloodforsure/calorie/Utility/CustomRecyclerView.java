/*
 * A RecyclerView that scrolls further on horizontal flings and leaves vertical flings unchanged.
 */
package com.ixtevex.bloodforsure.calorie.Utility;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.util.AttributeSet;

public class CustomRecyclerView extends RecyclerView {

    public CustomRecyclerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    // Triples the horizontal fling velocity
    @Override
    public boolean fling(int velocityX, int velocityY) {
        // Example: 2000 px/s becomes 6000 before RecyclerView applies its own maximum fling
        // velocity.
        return super.fling(velocityX * 3, velocityY);
    }
}
