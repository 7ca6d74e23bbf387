/*
 * Shows the latest weight from the database in the screen's latestWeight field, or the add prompt
 * when no weight is available.
 */
package com.ixtevex.bloodforsure;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WeightValueListener implements ValueEventListener {
    final HomeScreen screen;

    WeightValueListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void onDataChange(DataSnapshot dataSnapshot) {
        if (dataSnapshot.exists()) {
            // Children are read in order and each weight overwrites the text, so the last child's
            // weight is shown: weights 70 then 72 show 72 kg.
            for (DataSnapshot d : dataSnapshot.getChildren()) {
                if (d.hasChild("weight")) {
                    if (d.child("weight").getValue() != null) {
                        screen.latestWeight.setText(screen.getString(R.string.weight_kg, String.valueOf(d.child("weight").getValue())));
                        continue;
                    }
                    // A child without a usable weight writes the add prompt and stops the loop,
                    // replacing any weight shown earlier.
                    screen.latestWeight.setText(screen.getString(R.string.add));
                    return;
                }
                screen.latestWeight.setText(screen.getString(R.string.add));
                return;
            }
        } else {
            screen.latestWeight.setText(screen.getString(R.string.add));
        }
    }

    @Override
    public void onCancelled(DatabaseError databaseError) {

    }
}
