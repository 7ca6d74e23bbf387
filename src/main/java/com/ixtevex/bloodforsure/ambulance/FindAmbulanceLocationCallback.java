/*
 * Handles one location fix on the FindAmbulance screen. It stores the coordinates as strings in
 * two field pairs, runs any action that was waiting for a location, centres the map on the fix,
 * and stops further updates.
 */
package com.ixtevex.bloodforsure.ambulance;

import android.content.Intent;
import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class FindAmbulanceLocationCallback extends LocationCallback {
    final FindAmbulance ambulance;

    FindAmbulanceLocationCallback(FindAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        Location location = locationResult.getLastLocation();
        ambulance.latitude = String.valueOf(location.getLatitude());
        ambulance.longitude = String.valueOf(location.getLongitude());
        ambulance.locationLatitude = String.valueOf(location.getLatitude());
        ambulance.locationLongitude = String.valueOf(location.getLongitude());
        // pendingAction must not be null. "call_helpline" sends the helpline request and dials;
        // "book_ambulance" opens BookAmbulance. Both then reset it to "no", so the action runs
        // once, and any other value only moves the camera.
        if (ambulance.pendingAction.equals("call_helpline")) {
            ambulance.sendHelpLineRequest();
            ambulance.dialEmergencyNumber();
            ambulance.pendingAction = "no";
        } else if (ambulance.pendingAction.equals("book_ambulance")) {
            ambulance.startActivity(
                new Intent(ambulance, BookAmbulance.class));
            ambulance.pendingAction = "no";
        }
        ambulance.moveCameraTo(location);

        ambulance.locationClient.removeLocationUpdates(ambulance.locationCallback);
    }
}
