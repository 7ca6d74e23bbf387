/*
 * Receives the boolean from extendWeekItems on the main thread. A true value posts
 * ReloadAfterSubscribe to the graph, so the adapter refreshes on a later frame. Completion or
 * error reopens loading through canLoadMore and hides the progress bar.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

class ChunkVisibilityObserver implements io.reactivex.Observer<Boolean> {

    final ChunkLoadListener owner;

    ChunkVisibilityObserver(ChunkLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Kept in trends.disposables so the subscription can be disposed together with the others.
        owner.trends.disposables.add(d);
    }


    @Override
    public void onNext(Boolean aBoolean) {
        if (aBoolean) {
            owner.trends.graph.post(new ReloadAfterSubscribe(this));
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
}
