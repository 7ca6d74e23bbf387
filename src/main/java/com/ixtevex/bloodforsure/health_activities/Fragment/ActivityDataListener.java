/*
 * Loads more activity records with a single Firebase read. When data arrives, the listener
 * detaches and appends every child record to the local activity repository without clearing it
 * first. It then runs the monthly trend mapper on a computation thread and passes the result to
 * TrendsLoadObserver on the main thread. If the read is cancelled, it hides the progress view and
 * reopens paging.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.health_activities.Model.ActivityModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import java.util.Iterator;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;

class ActivityDataListener implements ValueEventListener {
    final ActivityTrends trends;

    ActivityDataListener(ActivityTrends trends) {
        this.trends = trends;
    }

    @Override
    public void onCancelled(DatabaseError error) {
        this.trends.progress.setVisibility(View.GONE);
        // Resetting canLoadMore here means a later load-more request can start again after the
        // read fails.
        this.trends.canLoadMore = true;
    }

    @Override
    public void onDataChange(DataSnapshot snapshot) {
        // Detaching first makes this a single read, so later changes at the same location do not
        // insert the records again.
        this.trends.activityDatabase.removeEventListener(this);
        Iterator<DataSnapshot> children = snapshot.getChildren().iterator();

        while(children.hasNext()) {
            this.trends.activityRepository.insertActivity(children.next().getValue(ActivityModel.class));
        }

        // Observable.just(true) only starts the chain; TrendsLoadObserver hides progress and
        // reopens paging whether the mapper completes or fails.
        Observable.just(true).subscribeOn(Schedulers.computation()).map(new MonthlyTrendsLoadMapper(this)).observeOn(AndroidSchedulers.mainThread()).subscribe(new TrendsLoadObserver(this));
    }
}
