/*
 * Takes an Integer[] of three values. It slides the target line to top margin values[0] over one
 * second, then redraws values[2] graph items starting at position values[1].
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.animation.ValueAnimator;
import android.view.ViewGroup;
import android.widget.FrameLayout;

class TargetLineValuesObserver extends io.reactivex.observers.DisposableObserver<Integer[]> {
  final WeightTrends trends;

  TargetLineValuesObserver(WeightTrends trends) {
    this.trends = trends;
  }

  @Override
  public void onNext(Integer[] values) {
    FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);

    // The animation starts from the line's current top margin, so a new emission moves the line
    // from wherever it is now.
    ValueAnimator animator = ValueAnimator.ofInt(((FrameLayout.LayoutParams)trends.target_line.getLayoutParams()).topMargin, values[0]);
    animator.setDuration( 1000);
    animator.addUpdateListener(new TargetLineAnimatorListener(this, params));
    animator.start();

    // The arguments are a start position and a count, so 5 and 7 rebind positions 5 to 11.
    WeightTrends.graphAdapter.notifyItemRangeChanged(values[1], values[2]);
  }

  @Override
  public void onError(Throwable e) {
  }

  @Override
  public void onComplete() {
  }
}
