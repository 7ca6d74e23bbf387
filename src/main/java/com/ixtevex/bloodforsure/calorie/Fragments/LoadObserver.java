/*
 * Receives the month mapper's Boolean on the main thread. True posts a GraphRefresher through the
 * graph view so the adapter redraws; false does nothing. Both completion and error re-enable
 * canLoadMore and hide the progress bar, and each subscription is kept in the fragment's
 * disposables.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class LoadObserver implements Observer<Boolean> {
    final MonthsValueListener owner;

    LoadObserver(MonthsValueListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Boolean value) {
        if (value) {
            owner.trends.graph.post(new GraphRefresher(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.trends.canLoadMore = true;
        owner.trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        owner.trends.canLoadMore = true;
        owner.trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(Disposable d) {
        owner.trends.disposables.add(d);
    }
}
