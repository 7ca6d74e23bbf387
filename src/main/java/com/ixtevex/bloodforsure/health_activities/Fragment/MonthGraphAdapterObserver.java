/*
 * Installs the month-view adapter produced by MonthGraphAdapterMapper. onNext swaps the graph
 * adapter, publishes its items to the static ActivityTrends.entries, refreshes the month view and
 * scrolls to position 5 with half the baseline as offset. It then posts
 * MonthSpaceLabelScrollRunnable, which nudges by 10 or 1 pixels depending on the fifth label.
 * Completion and error both just hide the progress bar.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.health_activities.Adapter.ActivityGraphAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class MonthGraphAdapterObserver implements Observer<ActivityGraphAdapter> {
    final ActivityTrends trends;

    MonthGraphAdapterObserver(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onComplete() {
        this.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable e) {
        // The error is swallowed: the spinner hides and the previous adapter stays attached.
        this.trends.progress.setVisibility(View.GONE);
    }

    @Override
    public void onNext(ActivityGraphAdapter adapter) {
        // The view, the field and the static entries all end up pointing at the same new adapter's
        // data before the view update.
        this.trends.graph.setAdapter(adapter);
        this.trends.graphAdapter = adapter;
        // entries must be set before the posted runnable runs, because it reads
        // ActivityTrends.entries.get(4).
        ActivityTrends.entries = this.trends.graphAdapter.getItems();
        this.trends.updateMonthView(true);
        // Month view passes 5 here. The cast applies before the division, so baseline 7.8 gives 3.
        this.trends.layoutManager.scrollToPositionWithOffset(5, (int) this.trends.baseline / 2);
        // The post runs after the layout queued by setAdapter and the scroll, so the nudge starts
        // from the settled position.
        this.trends.graph.post(new MonthSpaceLabelScrollRunnable(this));
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        // Registering here lets the owner dispose of the pipeline along with its other
        // subscriptions.
        this.trends.disposables.add(disposable);
    }
}
