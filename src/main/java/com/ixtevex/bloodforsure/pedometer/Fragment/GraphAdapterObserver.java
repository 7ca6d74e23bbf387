/*
 * Receives the day-graph adapter from StepsTrack's loadGraphAsync and installs it on the
 * fragment's graph. On completion it registers the fragment as a global-layout listener, so
 * onGlobalLayout can size the bars once they are laid out. Its subscription is kept in the
 * fragment's disposables.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Adapter.DayGraphAdapter;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

class GraphAdapterObserver implements Observer<DayGraphAdapter> {
    final StepsTrack track;

     GraphAdapterObserver(StepsTrack track) {
        this.track = track;
    }

    @Override
    public void onNext(DayGraphAdapter value) {
        track.graph.setAdapter(value);
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
        track.graph.getViewTreeObserver().addOnGlobalLayoutListener(track);
    }

    @Override
    public void onSubscribe(Disposable d) {
        track.disposables.add(d);
    }
}
