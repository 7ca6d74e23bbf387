/*
 * Firebase listener for trend data. Each snapshot is handed to a computation thread, where
 * TrendsSaveFunction saves every record and returns a Boolean. That result is delivered to
 * TrendsRefreshObserver on the Android main thread. A cancelled read hides the progress bar and
 * sets canLoadMore so another load can start.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TrendsDataListener implements ValueEventListener {
    final CalorieTrends trends;
    TrendsDataListener(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        io.reactivex.Observable.just(dataSnapshot)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new TrendsSaveFunction(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new TrendsRefreshObserver(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
        trends.canLoadMore = true;
    }
}
