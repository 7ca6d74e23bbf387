/*
 * Callback whose response and failure handlers both do nothing, for FindAmbulance requests whose
 * outcome is not acted on; the caller gets no success or error signal from it.
 */
package com.ixtevex.bloodforsure.ambulance;

import com.ixtevex.bloodforsure.api_model.StatusResponse;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

class NoOpBookingCallback implements Callback<StatusResponse> {
    final FindAmbulance ambulance;

    NoOpBookingCallback(FindAmbulance ambulance) {
        this.ambulance = ambulance;
    }

    @Override
    public void onResponse(Call<StatusResponse> call,
        Response<StatusResponse> response) {
        //Do Nothing
    }

    @Override
    public void onFailure(Call<StatusResponse> call, Throwable t) {
        //Do nothing
    }
}
