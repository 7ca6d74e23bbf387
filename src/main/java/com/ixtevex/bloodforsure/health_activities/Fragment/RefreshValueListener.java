/*
 * Fetches activity records once from Firebase and writes each child to the repository as an
 * ActivityModel. It then calls appendWeeklyEntries on a computation thread through
 * TrendsRefreshMapper and hands the result to GraphRefreshObserver on the main thread. A cancelled
 * read hides progress and sets canLoadMore back to true.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import android.view.View;

import com.ixtevex.bloodforsure.health_activities.Model.ActivityModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class RefreshValueListener implements ValueEventListener {

    final ActivityTrends trends;

    RefreshValueListener(ActivityTrends trends){
        this.trends = trends;
    }
    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        // Detaching first means the listener processes only this one snapshot.
        trends.activityDatabase.removeEventListener(this);
        for (DataSnapshot s: dataSnapshot.getChildren()
             ) {
            trends.activityRepository.insertActivity(s.getValue(ActivityModel.class));
        }


        // The single emission runs TrendsRefreshMapper off the main thread and delivers its result
        // to GraphRefreshObserver on the main thread.
        io.reactivex.Observable.just(true)
                .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                .map(new TrendsRefreshMapper(this))
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new GraphRefreshObserver(this));
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {
        // A cancelled read hides progress and sets canLoadMore to true, the same state
        // GraphRefreshObserver leaves after finishing.
        trends.progress.setVisibility(View.GONE);
        trends.canLoadMore = true;
    }
}
