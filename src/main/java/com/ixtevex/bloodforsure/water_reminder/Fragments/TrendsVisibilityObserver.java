package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

/**
 * Receives extendMonthItems()'s result on the main thread and ends the loading state.
 */
class TrendsVisibilityObserver implements Observer<Boolean> {
    final WaterTrendsListener parent;

    TrendsVisibilityObserver(WaterTrendsListener parent) {
                    this.parent = parent;
                }

                @Override public void onSubscribe(Disposable d) {
                    parent.trends.disposables.add(d);
                }

    @Override public void onNext(Boolean aBoolean) {
        // Only a true result reloads. The reload is queued on graph rather than run inside onNext.
        if (aBoolean) parent.trends.graph.post(new ReloadAfterLoad(this));
            }

                /**
                 * On failure loading is allowed again and the progress bar is hidden, as on
                 * completion.
                 */
                @Override public void onError(Throwable e) {
                    parent.trends.canLoadMore = true;
                    parent.trends.progressBar.setVisibility(View.GONE);
                }

                @Override public void onComplete() {
                    // Observable.just emits one item, so this runs after onNext.
                    parent.trends.canLoadMore = true;
                    parent.trends.progressBar.setVisibility(View.GONE);
                }
            }
