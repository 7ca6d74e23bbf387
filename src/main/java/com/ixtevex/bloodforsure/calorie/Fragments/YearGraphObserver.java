/*
 * Receives a built GraphAdapter and installs it on the trends graph, keeping the adapter and its
 * bars on CalorieTrends. It refreshes the year view and places bar 6 at an offset of half barStep,
 * so a barStep of 50 gives 25 pixels. The progress bar is hidden on completion or error, and the
 * subscription joins trends.disposables.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;

class YearGraphObserver implements io.reactivex.Observer<GraphAdapter> {
    final CalorieTrends trends;
    YearGraphObserver(CalorieTrends trends) {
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
        trends.updateYearView(true);
        trends.layoutManager.scrollToPositionWithOffset(6, (int) trends.barStep / 2);

        // get(3) needs at least four bars. A space in that label schedules a fifteen-pixel scroll
        // after 500 ms, and otherwise a one-pixel scroll is posted right away.
        if (trends.entries.get(3).getLabel().contains(" ")) {
            trends.graph.postDelayed(new YearGraphWideRunnable(this), 500);
        } else {
            trends.graph.post(new YearGraphNarrowRunnable(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        trends.progressBar.setVisibility(View.GONE);
    }
}
