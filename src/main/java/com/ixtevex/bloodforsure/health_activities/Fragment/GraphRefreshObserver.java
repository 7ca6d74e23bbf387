/*
 * Receives the weekly refresh result from RefreshValueListener's stream on the main thread. A true
 * result posts LoadMoreGraphTask to the graph, and either stream end sets canLoadMore to true and
 * hides progress.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;

class GraphRefreshObserver implements io.reactivex.Observer<Boolean> {

    final RefreshValueListener source;
    GraphRefreshObserver(RefreshValueListener source){
        this.source = source;
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable d) {
        // Adding the subscription to trends.disposables lets ActivityTrends dispose of it.
        source.trends.disposables.add(d);
    }

    @Override
    public void onNext(Boolean bool) {
        // Posting through the graph defers the adapter refresh to the graph's message queue. A
        // false result skips the redraw.
        if (bool)
            source.trends.graph.post(new LoadMoreGraphTask(this));

    }

    @Override
    public void onError(Throwable e) {
        // An error resets the same state as onComplete, so the trends screen never stays locked in
        // loading.
        source.trends.canLoadMore = true;
        source.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onComplete() {
        source.trends.canLoadMore = true;
        source.trends.progress.setVisibility(View.GONE);

    }
}
