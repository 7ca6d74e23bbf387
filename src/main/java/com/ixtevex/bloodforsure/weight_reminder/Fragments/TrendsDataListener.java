/*
 * Receives a page of weights from Firebase for load-more and appends them to the repository. It
 * then runs the day-filling step on a computation thread through LoadMoreMapper and delivers the
 * result to LoadMoreObserver on the main thread. A cancelled read hides the spinner and sets
 * hasMoreData back to true.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.util.Log;
import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class TrendsDataListener implements ValueEventListener {
    final WeightTrends trends;

    TrendsDataListener(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for(DataSnapshot weightSnapshot : dataSnapshot.getChildren()) {
            // Entries are appended without clearing the repository first, so earlier entries stay.
            trends.weightRepository.addWeight(weightSnapshot.getValue(Weight.class));
            Log.i("Loadmore", "data");
        }
        Log.i("Loadmore", "data got");
        // fillDays runs on the computation scheduler, and the observer runs on the main thread
        // because it changes views.
        io.reactivex.Observable.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new LoadMoreMapper(TrendsDataListener.this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadMoreObserver(TrendsDataListener.this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progress.setVisibility(View.GONE);
        Log.i("Loadmore", "onCancelled");
        // Set back to true just as LoadMoreObserver does when it ends, so both paths leave
        // hasMoreData in the same state.
        trends.hasMoreData = true;
    }
}
