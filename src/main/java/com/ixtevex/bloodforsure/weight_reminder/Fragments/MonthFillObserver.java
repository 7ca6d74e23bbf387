/*
 * Gets the fillMonths result on the main thread. True posts a MonthGraphRefresh to the graph view
 * and false does nothing. Errors go through onComplete, so either way hasMoreData becomes true and
 * the progress bar hides, and the subscription is kept in trends.subscriptions.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

class MonthFillObserver implements io.reactivex.Observer<Boolean> {
    final MonthDataListener owner;

    MonthFillObserver(MonthDataListener holder) {
        this.owner = holder;
    }

    @Override
    public void onNext(Boolean fresh) {
        if (fresh)
            owner.trends.graph.post(new MonthGraphRefresh(this));
    }

    @Override
    public void onError(Throwable e) {
        onComplete();
    }

    @Override
    public void onComplete() {
        owner.trends.hasMoreData = true;
        owner.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        owner.trends.subscriptions.add(d);
    }
}
