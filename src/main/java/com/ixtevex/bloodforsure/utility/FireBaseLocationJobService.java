/*
 * Records the device location under the user's blood group in a Firebase database each time the
 * job runs. onStartJob builds the update callback first, then asks the fused client for the last
 * known location. onSuccess saves a non-null fix directly. For a null fix it requests fresh
 * updates, delivered to LocationUpdateCallback. A failed lookup finishes the job without
 * rescheduling.
 */
package com.ixtevex.bloodforsure.utility;

import android.annotation.SuppressLint;
import android.location.Location;
import android.os.Looper;

import com.firebase.jobdispatcher.JobParameters;
import com.firebase.jobdispatcher.JobService;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;

public class FireBaseLocationJobService extends JobService implements OnSuccessListener<Location> {

    com.google.firebase.database.DatabaseReference databaseRef;

    LocationRequest locationRequest;
    UserPreferences userPrefs;
    JobParameters params;

    com.google.android.gms.location.LocationCallback locationCallback;
    com.google.android.gms.location.FusedLocationProviderClient locationClient;

    @Override
    @SuppressLint("MissingPermission")
    public void onSuccess(Location location) {
        if(location!=null)
            saveLocation(location);
        else
            locationClient.requestLocationUpdates(locationRequest, locationCallback, Looper.myLooper());
    }

    @Override
    public void onCreate() {
        super.onCreate();
        ((VmedoApplication) getApplication()).getAppComponent().inject(this);
    }



    @SuppressLint("MissingPermission")
    @Override
    public boolean onStartJob(JobParameters job) {
        this.params = job;
        // This must come before getLastLocation, since onSuccess may pass locationCallback to
        // requestLocationUpdates.
        createLocationCallback();
        locationClient.getLastLocation().addOnSuccessListener(this)
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(Exception e) {
                        jobFinished(params, false);
                    }
                });
        return true;


    }

    public void createLocationCallback(){
        locationCallback = new com.ixtevex.bloodforsure.utility.LocationUpdateCallback(this);
    }

    @Override
    public boolean onStopJob(JobParameters job) {
        return false;
    }

    /**
     * Writes only when the user is logged in, has a blood group and has state 1. jobFinished is
     * always reached.
     */
    public void saveLocation(Location location){
        if(userPrefs.isUserLoggedIn()){
            if(userPrefs.getBloodGroup()!=null
                    && userPrefs.getState()==1) {

                // The path is databaseRef/<blood group>/<firebase uid>, holding dateTime in epoch
                // milliseconds, lat and lon. The values go through three separate setValue calls,
                // so each is written on its own.
                com.google.firebase.database.DatabaseReference locationRefUid = databaseRef.child(userPrefs.getBloodGroup()).child(userPrefs.getFirebaseUid());
                locationRefUid.child("dateTime").setValue(System.currentTimeMillis());
                locationRefUid.child("lat").setValue(location.getLatitude());
                locationRefUid.child("lon").setValue(location.getLongitude());
            }
        }
        jobFinished(params, false);
    }



}
