/*
 * Receives, on the main thread, the Boolean produced after TrendsDataListener's records are saved.
 * True posts CalorieTrendsRefresher to redraw the graph, and false leaves it as is. Completion or
 * error re-enables canLoadMore and hides the progress bar, and the subscription joins
 * trends.disposables.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

class TrendsRefreshObserver implements io.reactivex.Observer<Boolean> {
    final TrendsDataListener listener;
    TrendsRefreshObserver(TrendsDataListener listener) {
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
            listener.trends.graph.post(new CalorieTrendsRefresher(this));
        }
    }

    @Override
    public void onError(Throwable e) {
        listener.trends.canLoadMore = true;
        listener.trends.progressBar.setVisibility(View.GONE);
    }
}
