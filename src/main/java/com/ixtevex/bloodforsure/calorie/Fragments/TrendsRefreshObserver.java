package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

class TrendsRefreshObserver implements f.b.v<Boolean> {
    final TrendsDataListener listener;
    TrendsRefreshObserver(TrendsDataListener listener) {
        this.listener = listener;
    }

    @Override
    public void onComplete() {
        // canLoadMore goes back to true here, which lets the next page load start.
        listener.trends.canLoadMore = true;
        listener.trends.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(f.b.b.b_2 d) {
        listener.trends.disposables.b(d);
    }

    @Override
    public void onNext(Boolean integer) {
        // A false result posts no graph refresh.
        if (integer) {
            listener.trends.graph.post(new CalorieTrendsRefresher(this));
        }
    }

    @Override
    public void onError(Throwable e) {
    }
}
