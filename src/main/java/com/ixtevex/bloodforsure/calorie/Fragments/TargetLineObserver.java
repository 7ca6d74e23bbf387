/*
 * Receives an Integer triple for the trends target line. Slot 0 is the new top margin, and slots 1
 * and 2 are the start and count of the bars to redraw. Each emission animates the line from its
 * current top margin to the new value over one second through TargetLineUpdateListener, then
 * notifies that adapter range. Completion and errors are ignored.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class TargetLineObserver implements io.reactivex.Observer<Integer[]> {
    final CalorieTrends trends;
    TargetLineObserver(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override public void onComplete(){

    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        trends.disposables.add(d);
    }

    @Override
    public void onNext(Integer t[]) {
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams
                .MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        ValueAnimator animator = ValueAnimator.ofInt
                (((FrameLayout.LayoutParams) trends.target_line.getLayoutParams()).
                        topMargin, t[0]);
        animator.setDuration(1000);

        // Every animation frame reuses this one LayoutParams object, which has MATCH_PARENT width
        // and WRAP_CONTENT height.
        animator.addUpdateListener(new TargetLineUpdateListener(this, params));

        animator.start();

        trends.graphAdapter.notifyItemRangeChanged(t[1], t[2]);
    }

    @Override
    public void onError(Throwable e) {
    }
}
