/*
 * On a successful fitness history read, wraps the response in an Rx chain where HistoryMapper
 * handles it and reads today's steps, and RefreshCountObserver displays them.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.google.android.gms.fitness.result.DataReadResponse;
import com.google.android.gms.tasks.OnSuccessListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class HistoryResultListener implements OnSuccessListener<DataReadResponse> {
    final StepsTrack track;

    HistoryResultListener(StepsTrack track) {
        this.track = track;
    }

    @Override
    public void onSuccess(DataReadResponse dataReadResponse) {
        // Because observeOn(main) precedes map, HistoryMapper runs on the main thread, not on io.
        Observable.just(dataReadResponse)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .map(new HistoryMapper(this))
                .subscribe(new RefreshCountObserver(this));
    }
}
