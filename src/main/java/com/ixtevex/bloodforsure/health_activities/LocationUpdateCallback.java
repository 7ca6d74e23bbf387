package com.ixtevex.bloodforsure.health_activities;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.d_2;

/**
 * Stores the location on ActivitySaveResult as soon as a result arrives.
 */
class LocationUpdateCallback extends d_2 {
    final ActivitySaveResult activity;

    LocationUpdateCallback(ActivitySaveResult activity) {
        this.activity = activity;
    }

    @Override
    public void a(LocationResult locationResult) {
        super.a(locationResult);
        // A null result leaves activity.location unchanged.
        if (locationResult != null) {
            activity.location = locationResult.ba();
            // Called with the activity's own callback right after the location is stored.
            activity.locationClient.a(activity.locationCallback);
        }
    }
}
