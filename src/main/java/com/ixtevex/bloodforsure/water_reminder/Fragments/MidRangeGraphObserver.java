/*
 * Installs a mid-range WaterGraphAdapter on the main thread. It becomes the graph's adapter, its
 * bars replace trends.items, and the week trend is refreshed. The list is then positioned at item
 * 6 before MidRangeScrollTask nudges it. Error or completion hides the progress bar.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Adapter.WaterGraphAdapter;

class MidRangeGraphObserver implements io.reactivex.Observer<WaterGraphAdapter> {


    final WaterTrends trends;

    MidRangeGraphObserver(WaterTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        trends.disposables.add(d);
    }

    @Override
    public void onNext(WaterGraphAdapter mgga) {
        trends.graph.setAdapter(mgga);
        trends.adapter = mgga;
        trends.items = mgga.getBars();
        trends.updateWeekTrend(true);
        // The cast precedes the division, so extraRatio 80.9 becomes 80 and the offset is 40.
        trends.layoutManager.scrollToPositionWithOffset(6, (int) trends.extraRatio / 2);
        trends.graph.post(new MidRangeScrollTask(this));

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
