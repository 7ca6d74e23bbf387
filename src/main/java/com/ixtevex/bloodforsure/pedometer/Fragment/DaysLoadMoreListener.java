/*
 * Handles one Firebase read of further daily steps. Each child is stored in the repository without
 * clearing it first, so the new days join those already held. extendDaysBackward then runs on a
 * computation thread, and DaysLoadMoreObserver receives its result on the main thread.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import android.util.Log;
import android.view.View;

import com.ixtevex.bloodforsure.pedometer.Model.Steps;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class DaysLoadMoreListener implements ValueEventListener {
    final StepsTrends trends;

    DaysLoadMoreListener(StepsTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        for (DataSnapshot dsp : dataSnapshot.getChildren()) {
            trends.stepRepository.saveDailySteps(dsp.getValue(Steps.class)); //dodavanje podataka u listu
            Log.i("Loadmore", "data");
        }
        Log.i("Loadmore", "data got");
        // The single true value only starts the chain. subscribeOn puts the mapper on a
        // computation thread, and observeOn brings its result back to the main thread for view
        // work.
        Observable.just(true)
                .subscribeOn(Schedulers.computation())
                .map(new DaysLoadMoreMapper(this))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new DaysLoadMoreObserver(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        trends.progressBar.setVisibility(View.GONE);
        Log.i("Loadmore", "onCancelled");
        // Sets hasMoreData to true just as the observer does at the end of the chain, so a
        // cancelled read leaves the flag as a finished one would.
        trends.hasMoreData = true;
    }
}
