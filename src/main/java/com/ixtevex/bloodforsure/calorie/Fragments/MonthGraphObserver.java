/*
 * Receives a built GraphAdapter and installs it on the trends graph, storing the adapter and its
 * bars on CalorieTrends. It then refreshes the month view, scrolls to bar 7 and posts a small
 * follow-up scroll. The progress bar is hidden on completion or error, and the subscription is
 * added to trends.disposables so it can be disposed with the rest.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.calorie.GraphAdapter.GraphAdapter;

class MonthGraphObserver implements io.reactivex.Observer<GraphAdapter> {
    final CalorieTrends trends;
    MonthGraphObserver(CalorieTrends trends) {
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
        trends.updateMonthView(true);
        // Places bar 7 at an offset of half barStep from the start edge. For example, a barStep of
        // 80 gives a 40-pixel offset.
        trends.layoutManager.scrollToPositionWithOffset(7, (int) trends.barStep / 2);

        // get(6) needs at least seven bars. A slash in that label picks the ten-pixel nudge, and
        // otherwise the one-pixel nudge is used.
        if (trends.entries.get(6).getLabel().contains("/")) {
            trends.graph.post(new GraphScrollWideRunnable(this));
        } else {
            trends.graph.post(new GraphScrollNarrowRunnable(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        trends.progressBar.setVisibility(View.GONE);
    }
}
