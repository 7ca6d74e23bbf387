package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.animation.ValueAnimator;
import android.widget.FrameLayout;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * coord needs three entries. Entry 0 is the new top margin, and entries 1 and 2 go to
 * notifyItemRangeChanged. Fewer entries throw.
 */
class TargetLineObserver implements Observer<Integer[]> {
    final WaterTrends trends;

    TargetLineObserver(WaterTrends trends) {
                    this.trends = trends;
                }

                @Override public void onSubscribe(Disposable d) {
                    trends.disposables.add(d);
                }

    @Override public void onNext(Integer[] coord) {
        // New params are built here, so only topMargin is carried over from the current layout.
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT,FrameLayout.LayoutParams.WRAP_CONTENT);
        int margin_top = ((FrameLayout.LayoutParams)trends.target_line.getLayoutParams()).topMargin;
        // Slides the target line from its current top margin to the new one
        ValueAnimator anim = ValueAnimator.ofInt(margin_top,coord[0]);
        // Each move takes one second.
        anim.setDuration(1000);

        anim.addUpdateListener(new MarginAnimationListener(this, params));
        anim.start();

                    // The bars in view redraw at once against the new scale; onIdleScroll updates the summary.
                    trends.adapter.notifyItemRangeChanged(coord[1], coord[2]);
                }

                /**
                 * Errors are ignored, and the line stays where it was.
                 */
                @Override public void onError(Throwable e) {

                }

                @Override public void onComplete() {
                }
            }
