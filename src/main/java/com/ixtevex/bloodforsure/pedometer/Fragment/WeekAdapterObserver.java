/*
 * Receives the built week adapter, installs it in the graph, publishes it and its items through
 * StepsTrends statics, shows the week details and positions the graph; completion or error hides
 * the progress bar.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Adapter.GraphAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class WeekAdapterObserver implements Observer<GraphAdapter> {
    final StepsTrends trends;

    WeekAdapterObserver(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(Disposable d) {
        trends.disposables.add(d);
    }

    @Override
    public void onNext(GraphAdapter dayAdapter) {
        trends.graph.setAdapter(dayAdapter);
        StepsTrends.graphAdapter = dayAdapter;
        StepsTrends.stepRecords = dayAdapter.getItems();
        trends.showWeekDetails(true);
        // Item 6 is placed half a chart height from the start, then WeekScrollRunnable is posted
        // to nudge the graph once it runs.
        trends.layoutManager.scrollToPositionWithOffset(6,
                (int) trends.chartHeight / 2);
        trends.graph.post(new WeekScrollRunnable(this));
    }

    @Override
    public void onError(Throwable e) {
        trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        trends.progressBar.setVisibility(View.GONE);
    }
}
