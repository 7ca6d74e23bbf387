package com.ixtevex.bloodforsure.find_blood.Fragment;

import android.location.Location;

import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class BloodMapLocationCallback extends LocationCallback {
  final BloodMap bloodMap;

  BloodMapLocationCallback(BloodMap bloodMap) {
    this.bloodMap = bloodMap;
  }

  @Override
  public void onLocationResult(LocationResult locationResult) {
    super.onLocationResult(locationResult);
    Location lastLocation = locationResult.getLastLocation();
    // Latitude and longitude are stored as strings first, so they already match this fix while
    // handleLocation runs.
    bloodMap.latitude = String.valueOf(lastLocation.getLatitude());
    bloodMap.longitude = String.valueOf(lastLocation.getLongitude());
    bloodMap.handleLocation(lastLocation);
    // a single fix is enough, stop listening for further updates
    bloodMap.locationClient.removeLocationUpdates(bloodMap.locationCallback);
  }
}
