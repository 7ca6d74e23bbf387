/*
 * Handles a month fetch. The snapshot is wrapped in an Observable, mapped by MonthsEntriesMapper
 * on the computation scheduler and delivered to LoadObserver on the main thread, so the record
 * saving stays off the UI thread.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import android.view.View;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class MonthsValueListener implements ValueEventListener {
    final CalorieTrends trends;

    MonthsValueListener(CalorieTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        Observable.just(dataSnapshot)
                .subscribeOn(Schedulers.computation())
                .map(new MonthsEntriesMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new LoadObserver(this));
    }

    @Override
    public void onCancelled(DatabaseError e) {
        // No mapping runs on cancellation, so this resets the same state LoadObserver would: the
        // spinner is hidden and further loading is allowed.
        trends.progressBar.setVisibility(View.GONE);
        trends.canLoadMore = true;
    }
}
