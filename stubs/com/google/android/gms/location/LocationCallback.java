// Stand-in for Play services' LocationCallback: receives the updates that
// FusedLocationProviderClient hands on from Android's LocationManager.
package com.google.android.gms.location;

public class LocationCallback {

    public void onLocationResult(LocationResult result) {
    }
}
