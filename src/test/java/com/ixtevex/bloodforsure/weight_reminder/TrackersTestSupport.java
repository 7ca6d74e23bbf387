package com.ixtevex.bloodforsure.weight_reminder;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.Query;
import com.google.firebase.database.ValueEventListener;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import java.util.concurrent.Callable;

import org.robolectric.RuntimeEnvironment;

/** Shared set-up of the steps, calorie, water and weight tests. */
public final class TrackersTestSupport {

    public static final String UID = "uid-trackers-1";

    private TrackersTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /** A fresh database and a signed-in user of 170 cm and 60 kg. */
    public static UserPreferences signIn() {
        FirebaseDatabase.reset();
        UserPreferences preferences = new UserPreferences(app());
        preferences.saveUser("12 Main Road", "O+", "05-03-1990", "asha@example.com", "female", "Asha", null,
                9876543210L, UID, 170, 60, 1);
        return preferences;
    }

    /** Runs the main looper until the condition holds (Rx work comes back from other threads). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 300; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    public static DataSnapshot read(Query query) {
        final DataSnapshot[] result = new DataSnapshot[1];
        query.addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot dataSnapshot) {
                result[0] = dataSnapshot;
            }

            @Override
            public void onCancelled(DatabaseError databaseError) {
            }
        });
        shadowOf(Looper.getMainLooper()).idle();
        return result[0];
    }
}
