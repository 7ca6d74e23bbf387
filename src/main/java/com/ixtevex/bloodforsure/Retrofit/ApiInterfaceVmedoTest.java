package com.ixtevex.bloodforsure.Retrofit;

import com.ixtevex.bloodforsure.api_model.BookingRequest;
import com.ixtevex.bloodforsure.api_model.StatusResponse;
import com.ixtevex.bloodforsure.api_model.UserProfile;

import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;

/**
 * The ambulance service, relative to the base URL in the trip_base_url string.
 */
public interface ApiInterfaceVmedoTest {

    @POST("callHelpLine")
    Call<StatusResponse> callHelpLine(@Body UserProfile profile);

    @POST("bookAmbulance")
    Call<StatusResponse> bookAmbulance(@Body BookingRequest request);
}
