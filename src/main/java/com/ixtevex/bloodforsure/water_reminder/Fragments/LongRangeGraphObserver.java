/*
 * Installs a long-range WaterGraphAdapter on the main thread. It becomes the graph's adapter, its
 * bars replace trends.items, and the month trend is refreshed. The list is then positioned at item
 * 6 before LongRangeScrollTask nudges it. Error or completion hides the progress bar.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Adapter.WaterGraphAdapter;

class LongRangeGraphObserver implements io.reactivex.Observer<WaterGraphAdapter> {

    final WaterTrends trends;

    LongRangeGraphObserver(WaterTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        trends.disposables.add(d);
    }

    @Override
    public void onNext(WaterGraphAdapter lgga) {
        trends.graph.setAdapter(lgga);
        trends.adapter = lgga;
        trends.items = lgga.getBars();
        trends.updateMonthTrend(true);
        // The cast comes before the division: extraRatio 101.7 becomes 101, and integer division
        // then gives an offset of 50.
        trends.layoutManager.scrollToPositionWithOffset(6, (int) trends.extraRatio / 2);
        trends.graph.post(new LongRangeScrollTask(this));

    }

    @Override
    public void onError(Throwable e) {
        trends.progressBar.setVisibility(View.GONE);
    }

    /**
     * The progress bar is hidden here and in onError.
     */
    @Override
    public void onComplete() {
        trends.progressBar.setVisibility(View.GONE);
    }
}
