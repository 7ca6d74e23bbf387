/*
 * Loads one batch of activity records from Firebase for ActivityTrends. onDataChange copies each
 * child snapshot into the repository as an ActivityModel. It then calls appendDailyEntries on a
 * computation thread through DailyTrendsLoadMapper and delivers the result to LoadMoreObserver on
 * the main thread. Both the failure path and the observer's end set canLoadMore back to true and
 * hide the progress bar.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.util.Log;
import android.view.View;

import com.ixtevex.bloodforsure.health_activities.Model.ActivityModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class ActivityValueListener implements ValueEventListener {

    final ActivityTrends trends;

    ActivityValueListener(ActivityTrends trends){
        this.trends = trends;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // The listener detaches before processing, so it handles only this one snapshot.
        trends.activityDatabase.removeEventListener(this);
        for (DataSnapshot s:dataSnapshot.getChildren()
                ) {
            trends.activityRepository.insertActivity(s.getValue(ActivityModel.class));
            Log.i("Loadmore","data");
        }
        Log.i("Loadmore","data got");


        // Observable.just emits once. The mapper runs off the main thread, and LoadMoreObserver
        // receives its result on the main thread, followed by completion.
        io.reactivex.Observable.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new DailyTrendsLoadMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new LoadMoreObserver(this));

    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // On a failed read, this hides progress and sets canLoadMore back to true, as the
        // observer's completion path does.
        trends.progress.setVisibility(View.GONE);
        Log.i("Loadmore","onCancelled");
        trends.canLoadMore = true;
    }
}
