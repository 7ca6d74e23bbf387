package com.ixtevex.bloodforsure.find_blood.Fragment;

import io.reactivex.Observer;
import io.reactivex.disposables.Disposable;

import java.util.List;

class BloodMapMarkersObserver implements Observer<List<List<com.google.android.gms.maps.model.e_2>>> {
    final BloodMap bloodMap;

    BloodMapMarkersObserver(BloodMap bloodMap) {
        this.bloodMap = bloodMap;
    }

    @Override
    public void onComplete() {
        // 8 is View.GONE. onError leaves the bar as it is.
        bloodMap.progress.setVisibility(8);
    }

    @Override
    public void onError(Throwable th) {
    }

    @Override
    public void onNext(List<List<com.google.android.gms.maps.model.e_2>> list) {
        // A failure adding one batch is printed and swallowed, so the stream still reaches
        // onComplete.
        try {
            bloodMap.addMarkers(list);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onSubscribe(Disposable disposable) {
        bloodMap.disposables.b(disposable);
    }
}
