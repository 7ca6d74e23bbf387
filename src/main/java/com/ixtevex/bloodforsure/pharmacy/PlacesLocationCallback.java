package com.ixtevex.bloodforsure.pharmacy;

import android.location.Location;

import com.ixtevex.bloodforsure.utility.NetworkUtils;
import com.google.android.gms.location.LocationCallback;
import com.google.android.gms.location.LocationResult;

class PlacesLocationCallback extends LocationCallback {
    final PlacesList placesList;

    PlacesLocationCallback(PlacesList placesList) {
        this.placesList = placesList;
    }

    @Override
    public void onLocationResult(LocationResult locationResult) {
        super.onLocationResult(locationResult);

        // A null result does nothing. locationClient.a runs before the network check, so it
        // happens even offline. ba() is read again for onLocationUpdated.
        if (locationResult != null) {
            Location location = locationResult.ba();

            placesList.locationClient.a(placesList.locationCallback);

            if (NetworkUtils.isNetworkAvailable(placesList)) {
                placesList.loadNearbyPlaces(location);
                placesList.onLocationUpdated(locationResult.ba());
            } else {
                NetworkUtils.showNetworkError(placesList);
            }
        }
    }
}
