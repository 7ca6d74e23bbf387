/*
 * Replaces the local water table with a Firebase snapshot, then redraws the short-range graph. On
 * data it clears the table and saves each child as a WaterModel. It then sets calendarReady and
 * calls refreshShortRangeGraph. A cancellation only hides the progress bar.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WaterTrendsMonthListener implements ValueEventListener {
    final WaterTrends trends;

    WaterTrendsMonthListener(WaterTrends trends) {
                    this.trends = trends;
                }

                @Override public void onDataChange(DataSnapshot dataSnapshot) {
                    // Clearing first drops rows that are not in the snapshot. An empty snapshot
                    // leaves the table empty but still marks calendarReady and redraws.
                    trends.database.clearWaterTable();
                    for (DataSnapshot data : dataSnapshot.getChildren()){
                        WaterModel dummy = data.getValue(WaterModel.class);
                        trends.database.saveWater(dummy);
                    }

                    // Set before refreshShortRangeGraph, after the table holds the whole snapshot.
                    trends.calendarReady = true;
                    trends.refreshShortRangeGraph();
                }

                @Override public void onCancelled(DatabaseError databaseError) {
                    // calendarReady is left unchanged here.
                    trends.progressBar.setVisibility(View.GONE);
                }
            }
