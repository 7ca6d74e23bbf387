/*
 * RxJava observer that passes each batch of nested marker lists to BloodMap.refreshMarkerIcons and
 * adds its subscription to the BloodMap's disposables, so the owner can dispose it. The progress
 * bar is hidden only when the stream completes.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.view.View;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class BloodMapMarkersObserver implements Observer<List<List<com.google.android.gms.maps.model.Marker>>> {
    final BloodMap bloodMap;

    BloodMapMarkersObserver(BloodMap bloodMap) {
        this.bloodMap = bloodMap;
    }

    @Override
    public void onComplete() {
        // onError leaves the bar as it is.
        bloodMap.progressBar.setVisibility(View.GONE);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(List<List<com.google.android.gms.maps.model.Marker>> list) {
        // An exception while refreshing one batch is printed and swallowed, so later batches and
        // onComplete still arrive.
        try {
            bloodMap.refreshMarkerIcons(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        bloodMap.disposables.add(disposable);
    }
}
