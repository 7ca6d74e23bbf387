/*
 * Receives the adapter built by loadStepOptions and installs it on PedometerSetTarget, showing the
 * loading dialog meanwhile and dismissing it on completion or error.
 */
package com.ixtevex.bloodforsure.pedometer;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Adapter.StepsSelectorAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class TargetObserver implements Observer<StepsSelectorAdapter> {

    final PedometerSetTarget activity;

    TargetObserver(PedometerSetTarget activity) {
        this.activity = activity;
    }

    @Override
    public void onSubscribe(Disposable d) {
        activity.loadingDialog.show();
    }

    @Override
    public void onNext(StepsSelectorAdapter value) {
        activity.recycler_layout.setVisibility(View.VISIBLE);
        activity.stepOptions = value.getItems();
        activity.number_steps.setAdapter(value);
    }

    @Override
    public void onError(Throwable e) {
        activity.loadingDialog.dismiss();
    }

    @Override
    public void onComplete() {
        // Position p holds 1000 + 100 × p, so 6000 / 100 − 10 = 50 is its index; integer division
        // drops anything below a hundred, so 6050 also lands on 6000.
        activity.layoutManager.scrollToPositionWithOffset((activity.targetSteps/100)-10,
                (int)activity.itemWidth/2);
        // ScrollRunnable's one-pixel nudge makes the scroll listener set the label for the centred
        // value.
        activity.number_steps.post(new ScrollRunnable(this));
        activity.loadingDialog.dismiss();

    }
}
