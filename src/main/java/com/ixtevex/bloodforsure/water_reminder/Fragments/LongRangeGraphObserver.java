package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Adapter.WaterGraphAdapter;

/**
 * Puts a long-range adapter on the graph and keeps it, and its bars, on trends.
 */
class LongRangeGraphObserver implements f.b.v<WaterGraphAdapter> {

    final WaterTrends trends;

    LongRangeGraphObserver(WaterTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onSubscribe(f.b.b.b_2 d) {
        trends.disposables.b(d);
    }

    @Override
    public void onNext(WaterGraphAdapter lgga) {
        trends.graph.setAdapter(lgga);
        trends.adapter = lgga;
        trends.bars = lgga.getBars();
        trends.setLongRangeNavigationState(true);
        trends.layoutManager.f(6, (int) trends.graphWidth / 2);
        trends.graph.post(new LongRangeScrollTask(this));

    }

    @Override
    public void onError(Throwable e) {

    }

    /**
     * The progress bar is hidden here only, not in onError.
     */
    @Override
    public void onComplete() {
        trends.progressBar.setVisibility(View.GONE);
    }
}
