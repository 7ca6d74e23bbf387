/*
 * Applies each animated top-margin value to the trends target line. It sets the value on the
 * shared LayoutParams and reassigns them to the view, which requests a new layout. The right
 * margin stays at 5 pixels, and the left and bottom margins stay at zero.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class TargetLineUpdateListener implements ValueAnimator.AnimatorUpdateListener {
    final TargetLineObserver observer;
    final FrameLayout.LayoutParams params;

    TargetLineUpdateListener(TargetLineObserver observer, FrameLayout.LayoutParams params) {
        this.observer = observer;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer updatedMargin = (Integer) animation.getAnimatedValue();
        params.setMargins(0, updatedMargin, 5, 0);
        observer.trends.target_line.setLayoutParams(params);
    }
}
