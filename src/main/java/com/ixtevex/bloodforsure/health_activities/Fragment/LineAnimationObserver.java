/*
 * Consumes the Integer array produced by computeRange. It animates target_Line's top margin from
 * its current value to values[0] over one second, then refreshes values[2] graph items starting at
 * position values[1].
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LineAnimationObserver implements Observer<Integer[]> {
    final ActivityTrends trends;

    LineAnimationObserver(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onNext(Integer[] values) {
        // MarginAnimationListener reuses this new LayoutParams object for every frame, so it
        // replaces the line's existing params.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.WRAP_CONTENT);
        ValueAnimator animator = ValueAnimator.ofInt(
                ((FrameLayout.LayoutParams) this.trends.target_Line.getLayoutParams()).topMargin, values[0]
        );
        animator.setDuration(1000L);
        animator.addUpdateListener(new MarginAnimationListener(this, params));
        animator.start();
        this.trends.graphAdapter.notifyItemRangeChanged(values[1], values[2]);
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // The subscription is stored in the shared disposables collection of ActivityTrends.
        this.trends.disposables.add(disposable);
    }
}
