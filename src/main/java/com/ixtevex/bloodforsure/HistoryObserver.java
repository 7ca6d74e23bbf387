/*
 * Reacts to step-history lists for the home screen: a list or an error hides the progress bar, a
 * list also makes the graph redraw, and each subscription joins the screen's disposable container.
 */
package com.ixtevex.bloodforsure;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Model.ActivityRecord;

import java.util.List;

class HistoryObserver implements io.reactivex.Observer<List<ActivityRecord>> {
    final HomeScreen screen;

    HistoryObserver(HomeScreen homeScreen) {
        this.screen = homeScreen;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {
        screen.progressBar.setVisibility(View.GONE);
    }

    /**
     * Runs on each history emission. On error the spinner is hidden.
     */
    @Override
    public void onNext(List<ActivityRecord> data) {
        screen.progressBar.setVisibility(View.GONE);
        // The emitted list is not passed to the adapter; only a full redraw is requested.
        screen.graph.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        screen.disposable.add(disposable);
    }
}
