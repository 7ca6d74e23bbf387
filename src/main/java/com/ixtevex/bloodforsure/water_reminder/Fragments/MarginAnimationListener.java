/*
 * Applies each animated int as the target line's top margin. Each frame rewrites the shared params
 * and sets them again on the target line so it lays out again.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

class MarginAnimationListener implements ValueAnimator.AnimatorUpdateListener {
    final TargetLineObserver outer;
    final FrameLayout.LayoutParams params;

    MarginAnimationListener(TargetLineObserver outer, FrameLayout.LayoutParams params) {
                    this.outer = outer;
                    this.params = params;
                }

                @Override public void onAnimationUpdate(ValueAnimator valueAnimator) {
                    int val = (Integer) valueAnimator.getAnimatedValue();
                    // setMargins overwrites all four margins on every frame: left 0, right 5,
                    // bottom 0, and top the animated value.
                    params.setMargins(0, val, 5, 0);
                    outer.trends.target_line.setLayoutParams(params);
                }
            }
