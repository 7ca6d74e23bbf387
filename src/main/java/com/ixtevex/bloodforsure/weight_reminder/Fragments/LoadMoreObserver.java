/*
 * Handles a load-more result on the main thread: on success it queues a full graph refresh, and
 * when the stream ends it sets hasMoreData back to true and hides the spinner.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.util.Log;
import android.view.View;

class LoadMoreObserver implements io.reactivex.Observer<Boolean> {
    final TrendsDataListener owner;
    LoadMoreObserver(TrendsDataListener owner) {
        this.owner = owner;
    }

    @Override
    public void onNext(Boolean complete) {
        if(complete) {
            // Posting to the graph view runs the refresh on the UI thread, after the work already
            // queued there.
            owner.trends.graph.post(new TrendsRefreshRunnable(LoadMoreObserver.this));
        }
    }

    @Override
    public void onError(Throwable e) {
        owner.trends.hasMoreData = true;
        owner.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        // Runs on completion whatever the result. onError resets progress and hasMoreData the same
        // way.
        owner.trends.hasMoreData = true;
        owner.trends.progress.setVisibility(View.GONE);
        Log.i("Loadmore", "onComplete");
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // The disposable goes into the shared subscriptions collection so it can be cancelled
        // together with the others.
        owner.trends.subscriptions.add(d);
    }
}
