/*
 * Location callback that takes a single fix. On a non-null result it stops the service's location
 * updates and then passes the newest location in the batch to the service to save.
 */
package com.ixtevex.bloodforsure.utility;

import android.location.Location;

import com.google.android.gms.location.LocationResult;

class LocationUpdateCallback extends com.google.android.gms.location.LocationCallback {
    final FireBaseLocationJobService service;

    LocationUpdateCallback(FireBaseLocationJobService service) {
        super();
        this.service = service;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        if (locationResult != null) {
            // This removes whatever callback the service holds in locationCallback, so later
            // results stop only if that field refers to this object.
            service.locationClient.removeLocationUpdates(service.locationCallback);
            Location location = locationResult.getLastLocation();
            service.saveLocation(location);
        }
    }
}
