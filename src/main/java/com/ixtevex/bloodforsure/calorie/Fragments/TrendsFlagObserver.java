/*
 * Observer of a Boolean for TrendsValueListener. True posts TrendsFlagRefresher to the graph to
 * redraw all bars, and false does nothing. Completion and error both set canLoadMore and hide the
 * progress bar, and the subscription joins trends.disposables.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

class TrendsFlagObserver implements io.reactivex.Observer<Boolean> {
    final TrendsValueListener listener;
    TrendsFlagObserver(TrendsValueListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        listener.trends.canLoadMore = true;
        listener.trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        listener.trends.disposables.add(d);
    }

    @Override
    public void onNext(Boolean integer) {
        if (integer) {
            listener.trends.graph.post(new TrendsFlagRefresher(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.trends.canLoadMore = true;
        listener.trends.progressBar.setVisibility(View.GONE);
    }
}
