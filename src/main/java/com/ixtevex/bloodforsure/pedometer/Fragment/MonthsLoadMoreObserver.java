/*
 * Ends a months load-more chain on the main thread. A true result queues a graph refresh, and both
 * completion and error hide the progress bar and set hasMoreData to true.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MonthsLoadMoreObserver implements Observer<Boolean> {
    final MonthsLoadMoreListener owner;

    MonthsLoadMoreObserver(MonthsLoadMoreListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            // A false result posts nothing and leaves the graph as it was.
            owner.trends.graph.post(new MonthsGraphRefreshRunnable(this));
        }

    }

    @Override
    public void onComplete() {
        owner.trends.hasMoreData = true;
        owner.trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        owner.trends.hasMoreData = true;
        owner.trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.trends.disposables.add(d);
    }
}
