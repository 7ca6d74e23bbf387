/*
 * RxJava mapping step that ignores its Boolean input and returns the nested marker lists from the
 * BloodMap's splitDonorsByRadius, so every emitted value triggers a fresh split.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import io.reactivex.functions.Function;

import java.util.List;

class BloodMapMarkersFunction implements Function<Boolean, List<List<com.google.android.gms.maps.model.Marker>>> {
    final BloodMap bloodMap;

    BloodMapMarkersFunction(BloodMap bloodMap) {
        this.bloodMap = bloodMap;
    }

    @Override
    public List<List<com.google.android.gms.maps.model.Marker>> apply(Boolean isEnabled) {
        return bloodMap.splitDonorsByRadius();
    }
}
