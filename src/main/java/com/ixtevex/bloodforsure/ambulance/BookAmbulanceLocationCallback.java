/*
 * Uses the first location fix after a request to submit the booking, passing latitude and
 * longitude as strings, then unregisters so that no later fix books again.
 */
package com.ixtevex.bloodforsure.ambulance;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class BookAmbulanceLocationCallback extends LocationCallback {
    final BookAmbulance ambulance;

    BookAmbulanceLocationCallback(BookAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        ambulance.submitBooking(String.valueOf(locationResult.getLastLocation().getLatitude()),
                String.valueOf(locationResult.getLastLocation().getLongitude()));
        // This stops updates only if ambulance.locationCallback is the callback that was
        // registered with fusedLocationClient.
        ambulance.fusedLocationClient.removeLocationUpdates(ambulance.locationCallback);
    }
}
