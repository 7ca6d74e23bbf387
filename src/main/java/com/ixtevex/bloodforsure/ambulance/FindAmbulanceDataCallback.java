/*
 * Loads the list of ambulance locations. On a "success" reply it replaces the static
 * FindAmbulance.ambulances list, then redraws the map markers and the ambulance count. Failures
 * and other replies change nothing, so the previous list and markers stay.
 */
package com.ixtevex.bloodforsure.ambulance;

import com.ixtevex.bloodforsure.api_model.LocationListResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class FindAmbulanceDataCallback implements Callback<LocationListResponse> {
    final FindAmbulance ambulance;

    FindAmbulanceDataCallback(FindAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onResponse(Call<LocationListResponse> call,
        Response<LocationListResponse> response) {
        if (response.isSuccessful() && response.body().getStatus()
            .equals("success")) {
            // The list is replaced first, so both calls below run after the new list is in place.
            FindAmbulance.ambulances = response.body().getResponse();
            ambulance.drawAmbulanceMarkers();
            ambulance.updateAmbulanceCount();
        }
    }

    @Override
    public void onFailure(Call<LocationListResponse> call, Throwable t) {

    }
}
