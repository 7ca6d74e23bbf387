package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

/**
 * Copies every child into the local database, then appends five older month bars through an Rx
 * chain that finishes on the main thread.
 */
class WaterTrendsListener implements ValueEventListener {
    final WaterTrends trends;

    WaterTrendsListener(WaterTrends trends) {
                    this.trends = trends;
                }

                @Override public void onDataChange(DataSnapshot dataSnapshot) {
                    // Rows are saved without clearing the table first, unlike the week, month and
                    // year listeners.
                    for (DataSnapshot data : dataSnapshot.getChildren()){
                        WaterModel dummy = data.getValue(WaterModel.class);
                        trends.database.saveWater(dummy);
                    }

                    // The true only triggers the chain. map replaces it with extendMonthItems()'s
                    // result, and observeOn delivers that on the main thread for view updates.
                    Observable.just(true)
                            .subscribeOn(io.reactivex.schedulers.Schedulers.computation())
                            .map(new VisibilityMapper(WaterTrendsListener.this))
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe(new TrendsVisibilityObserver(WaterTrendsListener.this));
                }

                @Override public void onCancelled(DatabaseError databaseError) {
                    // A cancelled read also ends loading, so the progress bar does not stay up.
                    trends.progressBar.setVisibility(View.GONE);
                    trends.canLoadMore = true;
                }
            }
