/*
 * Records the first location fix for SendSmsToAllVmedo and then stops updates, so the activity
 * gets a single reading.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class SendSmsLocationCallback extends LocationCallback {
    final SendSmsToAllVmedo vmedo;

    SendSmsLocationCallback(SendSmsToAllVmedo sendSmsToAllVmedo) {
        vmedo = sendSmsToAllVmedo;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);
        // A null result is ignored, and updates keep running until a non-null one arrives.
        if (locationResult != null) {
            vmedo.lastLocation = locationResult.getLastLocation();
            SendSmsToAllVmedo smsToAllVmedo = vmedo;
            smsToAllVmedo.locationClient.removeLocationUpdates(vmedo.locationCallback);
        }
    }
}
