/*
 * Receives a built GraphAdapter and installs it on the trends graph, keeping the adapter and its
 * bars on CalorieTrends. It refreshes the week view and places bar 5 at an offset of half barStep,
 * so a barStep of 60 gives 30 pixels. The progress bar is hidden on completion or error, and the
 * subscription joins trends.disposables.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;

class WeekGraphObserver implements io.reactivex.Observer<GraphAdapter> {
    final CalorieTrends trends;
    WeekGraphObserver(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onComplete() {
        trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        trends.disposables.add(d);
    }

    @Override
    public void onNext(GraphAdapter a) {
        trends.graph.setAdapter(a);
        trends.graphAdapter = a;
        trends.entries = a.getBars();
        trends.updateWeekView(true);
        trends.layoutManager.scrollToPositionWithOffset(5, (int) trends.barStep / 2);

        // get(3) needs at least four bars. A space in that label schedules a ten-pixel scroll
        // after 500 ms, and otherwise a one-pixel scroll is posted right away.
        if (trends.entries.get(3).getLabel().contains(" ")) {
            trends.graph.postDelayed(new WeekGraphWideRunnable(this), 500);
        } else {
            trends.graph.post(new WeekGraphNarrowRunnable(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        trends.progressBar.setVisibility(View.GONE);
    }
}
