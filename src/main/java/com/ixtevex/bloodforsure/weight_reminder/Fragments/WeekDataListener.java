/*
 * Loads one batch of weight records from a Firebase snapshot into trends.weightRepository. It then
 * runs fillWeeks on the computation scheduler and passes its Boolean result to WeekFillObserver on
 * the main thread. If the read is cancelled, it hides the progress bar and sets hasMoreData to
 * true, the same end state the observer sets on completion or error.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.weight_reminder.Model.Weight;

class WeekDataListener implements com.google.firebase.database.ValueEventListener {
    final WeightTrends trends;

    WeekDataListener(WeightTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(com.google.firebase.database.DataSnapshot dataSnapshot) {
        // Each child is converted to a Weight and added in snapshot order; an empty snapshot adds
        // nothing but still triggers the fill below.
        for (com.google.firebase.database.DataSnapshot data : dataSnapshot.getChildren()) {
            Weight weight = data.getValue(Weight.class);
            trends.weightRepository.addWeight(weight);
        }

        // Recompute the weekly values off the UI thread, then update the graph
        io.reactivex.Observable.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new WeekFillMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new WeekFillObserver(this));
    }

    @Override
    public void onCancelled(com.google.firebase.database.DatabaseError databaseError) {
        trends.progress.setVisibility(View.GONE);
        trends.hasMoreData = true;
    }
}
