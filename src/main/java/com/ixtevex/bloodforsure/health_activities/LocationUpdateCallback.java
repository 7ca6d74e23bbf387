/*
 * Takes one location fix for ActivitySaveResult: the first non-null result is stored as the
 * activity's last location, and the callback held in activity.locationCallback is unregistered.
 */
package com.ixtevex.bloodforsure.health_activities;

import com.google.android.gms.location.LocationResult;
import com.google.android.gms.location.LocationCallback;

class LocationUpdateCallback extends LocationCallback {
    final ActivitySaveResult activity;

    LocationUpdateCallback(ActivitySaveResult activity) {
        this.activity = activity;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // A null result leaves activity.lastLocation unchanged.
        if (locationResult != null) {
            activity.lastLocation = locationResult.getLastLocation();
            // This removes the activity's stored callback, not this object, so it stops these
            // updates only when that field holds this instance.
            activity.locationClient.removeLocationUpdates(activity.locationCallback);
        }
    }
}
