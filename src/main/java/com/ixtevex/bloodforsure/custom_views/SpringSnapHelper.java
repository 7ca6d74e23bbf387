/*
 * Snaps RecyclerView items so that the chosen item's leading edge lines up with the list's start
 * padding, rather than centring it as the base LinearSnapHelper does. findSnapView picks the first
 * visible item while at least half of it shows, otherwise the next one. It stops snapping once the
 * last item is fully visible. calculateDistanceToFinalSnap returns the scroll needed to bring that
 * item's start to the padded edge. OrientationHelpers are created lazily and cached per axis.
 */
package com.ixtevex.bloodforsure.custom_views;

import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.LinearSnapHelper;
import android.support.v7.widget.OrientationHelper;
import android.view.View;

public class SpringSnapHelper extends LinearSnapHelper {

    private OrientationHelper verticalHelper;
    private OrientationHelper horizontalHelper;

    private OrientationHelper getHorizontalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (horizontalHelper == null) {
            horizontalHelper = OrientationHelper.createHorizontalHelper(layoutManager);
        }
        return horizontalHelper;
    }

    private OrientationHelper getVerticalHelper(
            RecyclerView.LayoutManager layoutManager) {
        if (verticalHelper == null) {
            verticalHelper = OrientationHelper.createVerticalHelper(layoutManager);
        }
        return verticalHelper;
    }

    @Override
    public void attachToRecyclerView(RecyclerView recyclerView)
            throws IllegalStateException {
        // Only delegates; the base class wires up the fling and scroll listeners and throws
        // IllegalStateException if the RecyclerView already has another OnFlingListener.
        super.attachToRecyclerView(recyclerView);
    }

    @Override
    public View findSnapView(RecyclerView.LayoutManager layoutManager) {
        if (layoutManager instanceof LinearLayoutManager) {
            // Horizontal scrolling takes priority; a LinearLayoutManager that cannot scroll
            // horizontally is handled as vertical.
            if (layoutManager.canScrollHorizontally()) {
                return findSnapViewFor(layoutManager,
                        getHorizontalHelper(layoutManager));
            }
            return findSnapViewFor(layoutManager,
                    getVerticalHelper(layoutManager));
        }
        return super.findSnapView(layoutManager);
    }

    @Override
    public int[] calculateDistanceToFinalSnap(RecyclerView.LayoutManager layoutManager, View targetView) {
        // Index 0 holds the horizontal distance and index 1 the vertical one; an axis the layout
        // cannot scroll gets 0.
        int[] out = new int[2];
        if (layoutManager.canScrollHorizontally()) {
            out[0] = distanceFromStart(targetView,
                    getHorizontalHelper(layoutManager));
        } else {
            out[0] = 0;
        }
        if (layoutManager.canScrollVertically()) {
            out[1] = distanceFromStart(targetView,
                    getVerticalHelper(layoutManager));
        } else {
            out[1] = 0;
        }
        return out;
    }

    private View findSnapViewFor(
            RecyclerView.LayoutManager layoutManager,
            OrientationHelper helper) {
        if (layoutManager instanceof LinearLayoutManager) {

            int firstChild = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
            boolean isLastItemVisible = ((LinearLayoutManager) layoutManager)
                    .findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount() - 1;

            // No snapping when there is no child or the last item is already visible.
            if (firstChild == RecyclerView.NO_POSITION){
                return null;
            } else if(isLastItemVisible){
                return null;
            } else {

                View snapReturn = layoutManager.findViewByPosition(firstChild);

                // Snap to the first child while at least half of it is still visible, else to the next one.
                int x = helper.getDecoratedEnd(snapReturn);
                // Worked example: if getDecoratedMeasurement() gives 300, r is 150, so x must be at least 150 and above
                // zero to keep this child.
                int r = helper.getDecoratedMeasurement(snapReturn)/2;
                // With a 300-pixel child whose end sits at 120, only 120 pixels remain, below the
                // 150 threshold, so the next position is chosen instead.
                if((x >= r) && helper.getDecoratedEnd(snapReturn)>0) {
                    return snapReturn;
                } else if(((LinearLayoutManager) layoutManager).findLastCompletelyVisibleItemPosition() == layoutManager.getItemCount()-1){

                    return null;
                } else {
                    // findViewByPosition returns null when that position has no attached view.
                    return layoutManager.findViewByPosition(firstChild+1);
                }
            }
        } else {
            return super.findSnapView(layoutManager);
        }
    }

    private int distanceFromStart(View targetView, OrientationHelper helper) {
        // A target whose decorated start is at 40 with 16 pixels of start padding gives 24, the
        // scroll that brings it to the padded edge; a negative result scrolls back.
        int out = helper.getDecoratedStart(targetView) - helper.getStartAfterPadding();
        return out;
    }
}
