/*
 * Handles a Firebase read of one chunk of water records. Each child is stored through
 * trends.database, then extendWeekItems runs on a computation thread and ChunkVisibilityObserver
 * receives its result on the main thread. Success and cancellation both end with canLoadMore set
 * back to true and the progress bar hidden.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ChunkLoadListener implements ValueEventListener {

    final WaterTrends trends;

    ChunkLoadListener(WaterTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            trends.database.saveWater(child.getValue(WaterModel.class));
        }
        io.reactivex.Observable.just(true).
                subscribeOn(io.reactivex.schedulers.Schedulers.computation()).
                map(new ChunkVisibilitySupplier(this)).observeOn
                        (io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new ChunkVisibilityObserver(this));

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
        // Reset here so a cancelled read does not block later loads.
        trends.canLoadMore = true;
    }




}
