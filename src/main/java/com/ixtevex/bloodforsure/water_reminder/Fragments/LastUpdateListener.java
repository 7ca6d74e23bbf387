package com.ixtevex.bloodforsure.water_reminder.Fragments;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

/**
 * Stores the last child key as trends.cutoff.
 */
class LastUpdateListener implements ValueEventListener {
    final WaterTrends trends;

    LastUpdateListener(WaterTrends trends) {
                    this.trends = trends;
                }

                @Override public void onDataChange(DataSnapshot dataSnapshot) {
                    // Child keys are numeric; the last one read is kept
                    for (DataSnapshot rs : dataSnapshot.getChildren()) {
                        // A non-numeric key throws NumberFormatException. With no children,
                        // cutoff keeps its old value.
                        trends.cutoff = Long.parseLong(rs.getKey());
                    }
                }

                /**
                 * Cancellation leaves cutoff unchanged.
                 */
                @Override public void onCancelled(DatabaseError databaseError) {

                }
            }
