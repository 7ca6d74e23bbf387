/*
 * Shows each step total as the screen's label against stepTarget, marks the graph as needing a
 * refresh, and rebuilds it at once only when mapReady is true; errors are ignored.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;

class StepsSubscriber implements io.reactivex.Observer<Integer> {
    final StepsSuccessListener parent;

    StepsSubscriber(StepsSuccessListener stepsSuccessListener) {
        this.parent = stepsSuccessListener;
    }

    @Override
    public void onComplete() {

    }

    @Override
    public void onError(Throwable e) {

    }

    @Override
    public void onNext(Integer dailySteps) {
        parent.screen.steps.setText(parent.screen.stepsLabel(dailySteps, parent.screen.stepTarget));
        parent.screen.pendingGraphRefresh = true;
        if (parent.screen.mapReady) {
            // The cast requires the graph's adapter to be a DayGraphAdapter; any other type throws
            // ClassCastException here.
            parent.screen.processGraphAsync(((DayGraphAdapter) parent.screen.graph.getAdapter()).getItems());
        }
    }

    @Override
    public void onSubscribe(io.reactivex.disposables.Disposable disposable) {
        parent.screen.disposable.add(disposable);
    }
}
