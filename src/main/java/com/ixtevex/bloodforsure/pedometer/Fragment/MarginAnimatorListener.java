/*
 * Applies each animated value as the top margin of the shared target line.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class MarginAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
    final ChartDataObserver owner;
    final FrameLayout.LayoutParams params;

    MarginAnimatorListener(ChartDataObserver owner, FrameLayout.LayoutParams params) {
        this.owner = owner;
        this.params = params;
    }

    @Override
    public void onAnimationUpdate(ValueAnimator animation) {
        Integer value = (Integer) animation.getAnimatedValue();
        // Left and bottom margins stay 0 and the right margin stays 5. Setting the params again
        // makes the line lay out with the new top margin.
        params.setMargins(0, value,5,0);
        StepsTrends.sharedTargetLine.setLayoutParams(params);
    }
}
