package com.ixtevex.bloodforsure;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.ValueEventListener;

class WeightValueListener implements v {
    final HomeScreen screen;

    WeightValueListener(HomeScreen screen) {
        this.screen = screen;
    }

    @Override
    public void a(d_2 dataSnapshot) {
        // Each child in turn overwrites the label with its weight. The first child without a
        // weight sets the add label and ends the loop. An existing snapshot with no children
        // leaves the label unchanged.
        if (dataSnapshot.g()) {
            for (d_2 d : dataSnapshot.b()) {
                if (d.b("weight")) {
                    if (d.a("weight").f() != null) {
                        screen.latestWeight.setText(screen.getString(R.string.weight_kg, String.valueOf(d.a("weight").f())));
                        continue;
                    }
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
    public void a(e_2 databaseError) {

    }
}
