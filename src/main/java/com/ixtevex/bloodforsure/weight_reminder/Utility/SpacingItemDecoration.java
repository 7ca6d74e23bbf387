/*
 * Insets only the two ends of a RecyclerView: the first item gets `spacing` on its left, the last
 * item gets it on its right, and every item between gets zero offsets.
 */
package com.ixtevex.bloodforsure.weight_reminder.Utility;

import android.graphics.Rect;
import android.support.v7.widget.RecyclerView;
import android.view.View;

public class SpacingItemDecoration extends RecyclerView.ItemDecoration {
    private int spacing;

    public SpacingItemDecoration(int spacing){
        this.spacing =  spacing;
    }
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        int position = parent.getChildAdapterPosition(view);
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        final int itemCount = state.getItemCount();
        // A list with one item takes this branch first, so that item gets only the left inset.
        if (position == 0){
            outRect.set(spacing,0,0,0);
        }else if (itemCount > 0 && position == (itemCount - 1)){
            outRect.set(0,0,spacing,0);
        }else {
            outRect.set(0,0,0,0);
        }
    }
}
