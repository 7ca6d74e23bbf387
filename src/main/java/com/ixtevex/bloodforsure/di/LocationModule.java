package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationServices;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;

/**
 * Provides the location request, the check of the device's location settings for it, and the
 * fused location client.
 */
public class LocationModule {

  /**
   * High accuracy, every 10 seconds at most, 5 seconds at least.
   */
  LocationRequest createLocationRequest() {
    LocationRequest locationRequest = LocationRequest.create();
    locationRequest.setInterval(10000);
    locationRequest.setFastestInterval(5000);
    locationRequest.setPriority(LocationRequest.PRIORITY_HIGH_ACCURACY);
    return locationRequest;
  }

  Task<LocationSettingsResponse> checkLocationSettings(LocationRequest locationRequest, Context context) {
    LocationSettingsRequest.Builder builder = new LocationSettingsRequest.Builder().addLocationRequest(locationRequest);
    return LocationServices.getSettingsClient(context).checkLocationSettings(builder.build());
  }

  FusedLocationProviderClient createFusedLocationClient(Context context) {
    return LocationServices.getFusedLocationProviderClient(context);
  }
}
