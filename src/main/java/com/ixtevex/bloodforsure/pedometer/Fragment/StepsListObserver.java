/*
 * Last stage of saveGraphEntries: when the rescaled hour list arrives, it redraws the graph's
 * current adapter. The records were changed in place and came from that adapter's getItems in
 * onGlobalLayout. The subscription is kept in the fragment's disposables.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.Model.ActivityRecord;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class StepsListObserver implements Observer<List<ActivityRecord>> {
     final StepsTrack track ;

     StepsListObserver(StepsTrack track) {
        this.track = track;
    }

    @Override
    public void onNext(List<ActivityRecord> list) {
        track.graph.getAdapter().notifyDataSetChanged();
    }

    @Override
    public void onError(Throwable e) {
    }

    @Override
    public void onComplete() {
    }

    @Override
    public void onSubscribe(Disposable d) {
        track.disposables.add(d);
    }
}
