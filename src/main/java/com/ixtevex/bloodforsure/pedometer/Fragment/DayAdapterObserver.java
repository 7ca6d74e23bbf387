/*
 * Receives the built day adapter, installs it in the graph, publishes it and its items through
 * StepsTrends statics, shows the day details and positions the graph; completion or error hides
 * the progress bar.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Adapter.GraphAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class DayAdapterObserver implements Observer<GraphAdapter> {
    final StepsTrends trends;

    DayAdapterObserver(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(Disposable d) {
        // The subscription joins the trends disposables so it is disposed along with them.
        trends.disposables.add(d);
    }

    @Override
    public void onNext(GraphAdapter dayAdapter) {
        trends.graph.setAdapter(dayAdapter);
        StepsTrends.graphAdapter = dayAdapter;
        StepsTrends.stepRecords = dayAdapter.getItems();
        trends.showDayDetails(true);
        // Item 7 is placed half a chart height from the start; the posted one-pixel nudge then
        // runs later on the UI thread's queue, not inside onNext.
        trends.layoutManager.scrollToPositionWithOffset(7,
                (int) trends.chartHeight / 2);
        trends.graph.post(new DayScrollRunnable(this));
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
