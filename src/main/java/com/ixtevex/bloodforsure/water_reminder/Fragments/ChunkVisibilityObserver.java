package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

/**
 * Posts a reload only when the merge reported true. Completion ends the chunk load.
 */
class ChunkVisibilityObserver implements f.b.v<Boolean> {

    final ChunkLoadListener owner;

    ChunkVisibilityObserver(ChunkLoadListener owner) {
        this.owner = owner;
    }

    @Override
    public void onSubscribe(f.b.b.b_2 d) {
        owner.trends.disposables.b(d);
    }


    @Override
    public void onNext(Boolean aBoolean) {
        // A false result leaves the graph as it is.
        if (aBoolean) {
            owner.trends.graph.post(new ReloadAfterSubscribe(this));
        }
    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onComplete() {
        owner.trends.loadCompleted = true;
        owner.trends.progressBar.setVisibility(View.GONE);
    }
}
