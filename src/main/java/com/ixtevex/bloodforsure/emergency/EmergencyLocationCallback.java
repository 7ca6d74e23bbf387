/*
 * One-shot location handler for the Emergency activity: it stores the newest fix from a result,
 * then unregisters emergency.locationCallback from the fused client.
 */
package com.ixtevex.bloodforsure.emergency;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class EmergencyLocationCallback extends LocationCallback {
    private final Emergency emergency;

    EmergencyLocationCallback(Emergency emergency) {
        this.emergency = emergency;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // getLastLocation gives the most recent fix in the result, and it overwrites any earlier
        // value.
        emergency.currentLocation = locationResult.getLastLocation();
        emergency.fusedLocationClient.removeLocationUpdates(emergency.locationCallback);
    }
}
