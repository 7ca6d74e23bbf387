package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Main-thread end of the load-more chain started in ActivityDataListener. It reopens paging and
 * hides progress when the stream completes or fails.
 */
class TrendsLoadObserver implements Observer<Boolean> {
    final ActivityDataListener outer;

    TrendsLoadObserver(ActivityDataListener listener) {
        this.outer = listener;
    }

    @Override
    public void onComplete() {
        this.outer.trends.canLoadMore = true;
        this.outer.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        this.outer.trends.canLoadMore = true;
        this.outer.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onNext(Boolean loaded) {
        // Only a true result redraws the graph, and the redraw is posted to the graph's queue. A
        // false result still reaches onComplete.
        if (loaded) {
            this.outer.trends.graph.post(new RefreshGraphTask(this));
        }

    }

    @Override
    public void onSubscribe(Disposable disposable) {
        this.outer.trends.disposables.add(disposable);
    }
}
