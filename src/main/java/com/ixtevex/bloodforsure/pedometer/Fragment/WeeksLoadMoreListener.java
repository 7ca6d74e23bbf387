/*
 * Adds the result of a Firebase read of more daily steps to the repository without clearing it. It
 * then runs extendWeeksBackward on a computation thread and passes the result to
 * WeeksLoadMoreObserver on the main thread.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class WeeksLoadMoreListener implements ValueEventListener {
    final StepsTrends trends;

    WeeksLoadMoreListener(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot dsp : dataSnapshot.getChildren()) {
            trends.stepRepository.saveDailySteps(dsp.getValue(Steps.class)); //dodavanje podataka u listu
        }
        // One emitted true drives one run of the mapper. Thread switching keeps the extension off
        // the main thread and the view work on it.
        Observable.just(true)
                .subscribeOn(Schedulers.computation())
                .map(new WeeksLoadMoreMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new WeeksLoadMoreObserver(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
        // Sets hasMoreData to true, as the observer does on completion or error.
        trends.hasMoreData = true;
    }
}
