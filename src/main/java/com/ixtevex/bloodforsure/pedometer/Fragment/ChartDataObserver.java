/*
 * Handles chart updates that arrive as a three-element Integer array. It animates the shared
 * target line's top margin to element 0. It then marks element 2 graph items as changed, starting
 * at position element 1.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class ChartDataObserver implements Observer<Integer[]> {
    final StepsTrends trends;

    ChartDataObserver(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // Adds this subscription to trends.disposables, the same collection the load-more
        // observers use.
        trends.disposables.add(d);
    }

    @Override
    public void onNext(Integer[] integers) {
        ValueAnimator va;
        // A new params object for each update; every frame of this animation reuses it, with the
        // width matching the parent.
        final FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        // animate from the current top margin to the target one
        va = ValueAnimator.ofInt(((FrameLayout.LayoutParams) StepsTrends.sharedTargetLine.getLayoutParams()).topMargin, integers[0]);
        va.setDuration(1000); // the duration of the animation

        // set the listener on the animation
        va.addUpdateListener(new MarginAnimatorListener(this,params));
        // start the animation
        va.start();
        // Called right after start, not at the end of the animation, so the bars redraw while the
        // line is still moving.
        StepsTrends.graphAdapter.notifyItemRangeChanged(integers[1],integers[2]);
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {

    }

}
