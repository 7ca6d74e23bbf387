/*
 * An animator update listener that moves target_Line on each frame by writing the animated integer
 * into the top margin of the shared LayoutParams.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final LineAnimationObserver observer;
    final FrameLayout.LayoutParams params;

    MarginAnimationListener(LineAnimationObserver observer, FrameLayout.LayoutParams params) {
        this.observer = observer;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animator) {
        Integer animatedValue = (Integer) animator.getAnimatedValue();
        // Each frame sets all four margins, with right fixed at 5. Reassigning the params makes
        // the view lay out again at the new position.
        this.params.setMargins(0, animatedValue, 5, 0);
        this.observer.trends.target_Line.setLayoutParams(this.params);
    }
}
