package com.ixtevex.bloodforsure.custom_views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.pa;
import android.support.v7.widget.ya;
import android.view.View;

public class SpringSnapHelper extends pa {

    private ya verticalHelper;
    private ya horizontalHelper;

    /**
     * Created once on first use, then reused for every later call with any layout manager.
     */
    private ya getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = ya.a(layoutManager);
        }
        return horizontalHelper;
    }

    private ya getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = ya.b(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void a(RecyclerView recyclerView)
            throws IllegalStateException {
        super.a(recyclerView);
    }

    @Override
    public View c(RecyclerView.LayoutManager layoutManager) {
        // Layout managers that are not linear fall back to the parent's choice of snap view.
        if (layoutManager instanceof LinearLayoutManager) {
            if (layoutManager.a()) {
                return findSnapViewFor(layoutManager,
                        getHorizontalHelper(layoutManager));
            }
            return findSnapViewFor(layoutManager,
                    getVerticalHelper(layoutManager));
        }
        return super.c(layoutManager);
    }

    @Override
    public int[] a(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Slot 0 holds the horizontal distance and slot 1 the vertical; an axis whose check fails
        // stays 0.
        int[] out = new int[2];
        if (layoutManager.a()) {
            out[0] = distanceFromStart(targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.b()) {
            out[1] = distanceFromStart(targetView,
                    getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private View findSnapViewFor(
            RecyclerView.LayoutManager layoutManager,
            ya helper) {
        // Returns null when there is nothing to snap to, which leaves the list where it stopped.
        if (layoutManager instanceof LinearLayoutManager) {

            int firstChild = ((LinearLayoutManager) layoutManager).H();
            boolean isLastItemVisible = ((LinearLayoutManager) layoutManager)
                    .I() == layoutManager.j() - 1;

            // No snapping when there is no child or the last item is already visible.
            if (firstChild == RecyclerView.NO_POSITION){
                return null;
            } else if(isLastItemVisible){
                return null;
            } else {

                View snapReturn = layoutManager.c(firstChild);

                // Snap to the first child while at least half of it is still visible, else to the next one.
                int x = helper.a(snapReturn);
                // Worked example: if b() gives 300, r is 150, so x must be at least 150 and above
                // zero to keep this child.
                int r = helper.b(snapReturn)/2;
                if((x >= r) && helper.a(snapReturn)>0) {
                    return snapReturn;
                } else if(((LinearLayoutManager) layoutManager).I() == layoutManager.j()-1){

                    return null;
                } else {
                    // Otherwise the item right after the first visible one becomes the snap
                    // target.
                    return layoutManager.c(firstChild+1);
                }
            }
        } else {
            return super.c(layoutManager);
        }
    }

    private int distanceFromStart(View targetView, ya helper) {
        int out = helper.d(targetView) - helper.f();
        return out;
    }
}
