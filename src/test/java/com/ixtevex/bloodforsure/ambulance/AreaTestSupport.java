package com.ixtevex.bloodforsure.ambulance;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Looper;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DataSnapshot;
import com.google.firebase.database.DatabaseError;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.database.FirebaseDatabase;
import com.google.firebase.database.ValueEventListener;

import java.util.concurrent.Callable;

import backend.BackendServer;

import org.robolectric.RuntimeEnvironment;

/** Shared set-up of the activities, blood, ambulance, reminder, emergency and pharmacy tests. */
public final class AreaTestSupport {

    public static final String UID = "uid-area-1";

    private AreaTestSupport() {
    }

    public static Application app() {
        return RuntimeEnvironment.getApplication();
    }

    /**
     * A fresh database and backend, and a signed-in user (weight 60, phone 9876543210, O+) who has
     * granted location and contacts.
     */
    public static UserPreferences signIn() {
        FirebaseDatabase.reset();
        BackendServer.start(app());
        UserPreferences preferences = new UserPreferences(app());
        preferences.saveUser("12 Main Road", "O+", "05-03-1990", "asha@example.com", "female", "Asha", null,
                9876543210L, UID, 170, 60, 1);
        shadowOf(app()).grantPermissions(Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION, Manifest.permission.READ_CONTACTS);
        return preferences;
    }

    public static DatabaseReference db(String path) {
        return FirebaseDatabase.getInstance().getReference().child("new_database").child(path);
    }

    /** The value stored at new_database/path, read once. */
    public static Object read(String path) throws Exception {
        final Object[] value = new Object[1];
        final boolean[] done = new boolean[1];
        db(path).addListenerForSingleValueEvent(new ValueEventListener() {
            @Override
            public void onDataChange(DataSnapshot snapshot) {
                value[0] = snapshot.getValue();
                done[0] = true;
            }

            @Override
            public void onCancelled(DatabaseError error) {
            }
        });
        idleUntil(() -> done[0]);
        return value[0];
    }

    /** A device fix at the point, as the location provider reports it. */
    public static void fix(double lat, double lon) {
        Location location = new Location(LocationManager.GPS_PROVIDER);
        location.setLatitude(lat);
        location.setLongitude(lon);
        location.setTime(System.currentTimeMillis());
        shadowOf((LocationManager) app().getSystemService(Context.LOCATION_SERVICE)).simulateLocation(location);
    }

    /** Runs the main looper until the condition holds (replies come back from other threads). */
    public static void idleUntil(Callable<Boolean> condition) throws Exception {
        for (int i = 0; i < 500; i++) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.call()) {
                return;
            }
            Thread.sleep(10);
        }
        throw new AssertionError("condition not reached");
    }

    public static Intent next(Activity activity) {
        return shadowOf(activity).getNextStartedActivity();
    }
}
