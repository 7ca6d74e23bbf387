/*
 * Receives location fixes for PlacesList: each non-null result stops further updates and, when a
 * network is available, starts a nearby search from the last location and reports it to the list;
 * otherwise it shows the network error.
 */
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

        // A null result does nothing. removeLocationUpdates runs before the network check, so it
        // happens even offline. getLastLocation() is read again for onLocationUpdated.
        if (locationResult != null) {
            Location location = locationResult.getLastLocation();

            placesList.locationClient.removeLocationUpdates(placesList.locationCallback);

            if (NetworkUtils.isNetworkAvailable(placesList)) {
                // loadNearbyPlaces runs before onLocationUpdated, so the search starts before the
                // list learns the new location.
                placesList.loadNearbyPlaces(location);
                placesList.onLocationUpdated(locationResult.getLastLocation());
            } else {
                NetworkUtils.showNetworkError(placesList);
            }
        }
    }
}
