/*
 * onNext installs the freshly built month adapter. It publishes the adapter and its weights in the
 * static fields of WeightTrends, refreshes the month details, then scrolls to bar 5. onError and
 * onComplete both hide the progress view, so it clears whichever way the stream ends.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Adapter.WeightGraphAdapter;

/**
 * Installs the month adapter, shows the current period's details and moves the chart to it.
 */
class FillMonthsSubscriber extends io.reactivex.observers.DisposableObserver<WeightGraphAdapter> {
    final WeightTrends trends;

    FillMonthsSubscriber(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onNext(WeightGraphAdapter adapter) {
        trends.graph.setAdapter(adapter);
        WeightTrends.graphAdapter = adapter;
        WeightTrends.weightItems = adapter.getWeights();
        trends.updateMonthView(true);
        // The cast binds before the division, so the offset is truncated first. For example, a
        // chartOffset of 301.7 becomes 301, then 150.
        trends.graphLayoutManager.scrollToPositionWithOffset(5, (int) trends.chartOffset / 2);
    }

    @Override
    public void onError(Throwable e) {
        // On failure the previous adapter stays in place, and only the spinner is removed.
        trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        trends.progress.setVisibility(View.GONE);
    }
}
