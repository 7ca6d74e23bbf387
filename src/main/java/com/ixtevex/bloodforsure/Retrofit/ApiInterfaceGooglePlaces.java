package com.ixtevex.bloodforsure.Retrofit;

import com.ixtevex.bloodforsure.pharmacy.model.NearbySearchResponse;
import com.ixtevex.bloodforsure.pharmacy.model.PlaceDetailsResponse;

import io.reactivex.Observable;
import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;

/**
 * The Places web service, relative to the base URL in the places_base_url string. A null
 * parameter is left out of the query.
 */
public interface ApiInterfaceGooglePlaces {

    /**
     * location is "lat,lng" and radius is in metres. A later page passes the previous reply's
     * next_page_token as pageToken.
     */
    @GET("nearbysearch/json")
    Observable<NearbySearchResponse> getNearbyPlaces(@Query("location") String location, @Query("radius") Integer radius,
                                                     @Query("type") String type, @Query("pagetoken") String pageToken,
                                                     @Query("key") String key);

    @GET("details/json")
    Call<PlaceDetailsResponse> getPlaceDetails(@Query("placeid") String placeId, @Query("key") String key);
}
