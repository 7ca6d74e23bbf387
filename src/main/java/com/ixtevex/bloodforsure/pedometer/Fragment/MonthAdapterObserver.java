/*
 * Receives the built month adapter, installs it in the graph, publishes it and its items through
 * StepsTrends statics, shows the month details and positions the graph; completion or error hides
 * the progress bar.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Adapter.GraphAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MonthAdapterObserver implements Observer<GraphAdapter> {
    final StepsTrends trends;

    MonthAdapterObserver(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(Disposable d) {
        trends.disposables.add(d);
    }

    @Override
    public void onNext(GraphAdapter monthAdapter) {
        trends.graph.setAdapter(monthAdapter);
        StepsTrends.graphAdapter = monthAdapter;
        StepsTrends.stepRecords = monthAdapter.getItems();
        trends.showMonthDetails(true);
        // Item 6 is placed half a chart height from the start, then MonthScrollRunnable is posted
        // to nudge the graph once it runs.
        trends.layoutManager.scrollToPositionWithOffset(6,
                (int) trends.chartHeight / 2);
        trends.graph.post(new MonthScrollRunnable(this));

    }

    @Override
    public void onComplete() {
        trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        trends.progressBar.setVisibility(View.GONE);
    }
}
