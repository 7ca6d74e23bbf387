/*
 * Handles a Firebase read of additional water records. Each child is deserialized into a
 * WaterModel and saved through trends.database. A single true value is then mapped by
 * LoadMoreMapper on a computation thread and delivered to LoadMoreObserver on the main thread.
 * Cancellation hides the progress bar and sets canLoadMore back to true.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.util.Log;
import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class LoadMoreListener implements ValueEventListener {

    final WaterTrends trends;

    LoadMoreListener(WaterTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        for (DataSnapshot child : snapshot.getChildren()) {
            trends.database.saveWater(child.getValue(WaterModel.class));
            // One log line is written per saved child, so an empty snapshot logs only the summary
            // line below.
            Log.i("Loadmore", "data");


        }
        Log.i("Loadmore", "data got");
        io.reactivex.Observable.just(true).
                subscribeOn(io.reactivex.schedulers.Schedulers.computation()).
                map(new LoadMoreMapper(this)).observeOn
                        (io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(new LoadMoreObserver(this));

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
        Log.i("Loadmore", "onCancelled");
        trends.canLoadMore = true;
    }

}
