/*
 * Moves the target line on each animation frame by using the animated integer as its top margin.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class TargetLineAnimatorListener implements ValueAnimator.AnimatorUpdateListener {
  final FrameLayout.LayoutParams params;
  final TargetLineValuesObserver owner;

  TargetLineAnimatorListener(TargetLineValuesObserver owner, FrameLayout.LayoutParams params) {
    this.owner = owner;
    this.params = params;
  }

  @Override
  public void onAnimationUpdate(ValueAnimator animation) {
    Integer value = (Integer) animation.getAnimatedValue();
    // The margins are left 0, top from the animation, right 5 and bottom 0; the same params object
    // is set again on every frame so the line is laid out anew.
    params.setMargins(0, value, 5, 0);
    owner.trends.target_line.setLayoutParams(params);
  }
}
