/*
 * Shows a fresh step reading on the main thread: the step count against the target, the calories
 * passed in from SaveStepsFunction, and a distance of steps times distancePerStep.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.annotation.SuppressLint;

import com.ixtevex.bloodforsure.R;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class StepCountObserver implements Observer<Integer> {
    final DataSetSuccessListener listener;
    /**
     * Steps are captured at construction because the stream carries calories, not steps.
     */
    final int steps;

    StepCountObserver(DataSetSuccessListener listener, int steps) {
        this.listener = listener;
        this.steps = steps;
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.track.disposables.add(d);
    }

    @SuppressLint("SetTextI18n")
    @Override
    public void onNext(Integer caloriesToday) {
        try {
            listener.track.count.setText(listener.track.formatCountText(steps,
                    StepsTrack.stepTarget));
            listener.track.calorie.setText(listener.track.getString(R.string.calorie_total_steps,
                    String.valueOf(caloriesToday)));
            // For example 2000 steps at 0.0008 per step gives 1.6, shown as 1.60.
            float distance = listener.track.distancePerStep * steps;
            DecimalFormat format = new DecimalFormat("0.00");
            // CEILING rounds up at the second decimal, so 1.601 becomes 1.61.
            format.setRoundingMode(RoundingMode.CEILING);
            listener.track.distance_textView.setText(listener.track.getString(R.string.distance_formatted,
                    format.format(distance)));
        } catch (Exception e) {
            // Errors while updating the views are printed and otherwise swallowed; onError and
            // onComplete do nothing.
            e.printStackTrace();
        }
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
