/*
 * Replaces the local water table with a Firebase snapshot without redrawing anything. On data it
 * clears the table, saves each child as a WaterModel and sets calendarReady. A cancellation only
 * hides the progress bar.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import android.view.View;

import com.ixtevex.bloodforsure.water_reminder.Model.WaterModel;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WaterTrendsReloadListener implements ValueEventListener {
    final WaterTrends trends;

    WaterTrendsReloadListener(WaterTrends trends) {
                    this.trends = trends;
                }

                @Override public void onDataChange(DataSnapshot dataSnapshot) {
                    // Clearing first drops rows that are not in the snapshot. An empty snapshot
                    // still leaves calendarReady true.
                    trends.database.clearWaterTable();
                    for (DataSnapshot data : dataSnapshot.getChildren()){
                        WaterModel dummy = data.getValue(WaterModel.class);
                        trends.database.saveWater(dummy);
                    }
                    // Nothing is redrawn and the progress bar is left as is on success.
                    trends.calendarReady = true;
                }

                @Override public void onCancelled(DatabaseError databaseError) {
                    trends.progressBar.setVisibility(View.GONE);
                }
            }
