/*
 * Installs a short-range WaterGraphAdapter on the main thread. It becomes the graph's adapter, its
 * bars replace trends.items, and the day trend is refreshed. The list is then positioned at item
 * 7, one later than the other ranges, before ShortRangeScrollTask nudges it. Error or completion
 * hides the progress bar.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Adapter.WaterGraphAdapter;

class ShortRangeGraphObserver implements io.reactivex.Observer<WaterGraphAdapter> {

    final WaterTrends trends;

    ShortRangeGraphObserver(WaterTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        trends.disposables.add(d);
    }

    @Override
    public void onNext(WaterGraphAdapter hgga) {
        trends.graph.setAdapter(hgga);
        trends.adapter = hgga;
        trends.items = hgga.getBars();
        trends.updateDayTrend(true);
        trends.layoutManager.scrollToPositionWithOffset(7, (int) trends.extraRatio / 2);
        trends.graph.post(new ShortRangeScrollTask(this));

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
