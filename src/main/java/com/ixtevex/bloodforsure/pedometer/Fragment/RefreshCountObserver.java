/*
 * Shows today's steps after a history refresh: the count against the target, then calories and
 * distance derived from per-step factors, and finally flags a graph redraw and refills the graph
 * if it is ready.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.annotation.SuppressLint;

import com.ixtevex.bloodforsure.R;
import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;

import java.math.RoundingMode;
import java.text.DecimalFormat;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

@SuppressLint("SetTextI18n")
class RefreshCountObserver implements Observer<Integer> {
    final HistoryResultListener listener;

    RefreshCountObserver(HistoryResultListener listener) {
        this.listener = listener;
    }

    @Override
    public void onSubscribe(Disposable d) {
        listener.track.disposables.add(d);
    }

    @Override
    public void onNext(Integer integer) {
        try {
            listener.track.count.setText(listener.track.formatCountText(integer,
                    StepsTrack.stepTarget));
            // Calories are the count times caloriesPerStep, rounded to the nearest int; for
            // example 1000 steps at 0.04 gives 40.
            int caloriesToday = Math.round(listener.track.caloriesPerStep * integer);
            listener.track.calorie.setText(listener.track.getString(R.string.calorie_total_steps,
                    String.valueOf(caloriesToday)));
            float distance = listener.track.distancePerStep * integer;
            DecimalFormat format = new DecimalFormat("0.00");
            // CEILING rounds the distance up at the second decimal, so 1.234 shows as 1.24 and a
            // distance of 0.001 shows as 0.01.
            format.setRoundingMode(RoundingMode.CEILING);
            listener.track.distance_textView.setText(listener.track.getString(R.string.distance_formatted,
                    format.format(distance)));

        } catch (Exception e) {
            // A failure while setting the texts is only printed, so the redraw flag below is still
            // set.
            e.printStackTrace();
        }


        // When graphReady is true, the graph adapter is cast to DayGraphAdapter and its items go
        // to saveGraphEntries, after the texts are set.
        StepsTrack.redrawPending = true; // mark the graph for redraw

        // refill the graph's bars from the stored hours
        if (StepsTrack.graphReady)
            listener.track.saveGraphEntries(((DayGraphAdapter) listener.track.graph.getAdapter()).getItems());
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }
}
