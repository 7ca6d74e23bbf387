package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;

/**
 * Weekly counterpart of LoadMoreObserver: a true result posts LoadMoreGraphTask, and completion
 * re-enables loading and hides progress.
 */
class GraphRefreshObserver implements f.b.v<Boolean> {

    final RefreshValueListener source;
    GraphRefreshObserver(RefreshValueListener source){
        this.source = source;
    }

    @Override
    public void onSubscribe(f.b.b.b_2 d) {
        source.trends.disposables.b(d);
    }

    @Override
    public void onNext(Boolean bool) {
        if (bool)
            source.trends.graph.post(new LoadMoreGraphTask(this));

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        source.trends.canLoadMore = true;
        source.trends.progress.setVisibility(View.GONE);

    }
}
