/*
 * Receives the daily load result from ActivityValueListener's stream on the main thread. A true
 * result posts a DeferredRunnable to the graph, and both completion and error set canLoadMore to
 * true and hide progress.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.util.Log;
import android.view.View;

class LoadMoreObserver implements io.reactivex.Observer<Boolean> {

    final ActivityValueListener owner;
    LoadMoreObserver(ActivityValueListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Registering with trends.disposables lets ActivityTrends dispose of this subscription.
        owner.trends.disposables.add(d);
    }

    @Override
    public void onNext(Boolean aBoolean) {
        // When the result is false, nothing is posted to the graph.
        if (aBoolean)
            owner.trends.graph.post(new DeferredRunnable(this));
    }

    @Override
    public void onError(Throwable e) {
        // An error resets canLoadMore and the progress bar exactly as onComplete does.
        owner.trends.canLoadMore = true;
        owner.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        owner.trends.canLoadMore = true;
        owner.trends.progress.setVisibility(View.GONE);
        Log.i("Loadmore","onComplete");
    }
}
