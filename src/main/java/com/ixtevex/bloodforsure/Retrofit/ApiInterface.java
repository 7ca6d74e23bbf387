package com.ixtevex.bloodforsure.Retrofit;

import com.ixtevex.bloodforsure.Model.EmergencySendMessageResponse;
import com.ixtevex.bloodforsure.api_model.BlogListRequest;
import com.ixtevex.bloodforsure.api_model.BloodGroupStatsResponse;
import com.ixtevex.bloodforsure.api_model.BloodRequestData;
import com.ixtevex.bloodforsure.api_model.BroadcastRequest;
import com.ixtevex.bloodforsure.api_model.CaseRequest;
import com.ixtevex.bloodforsure.api_model.ContactSyncRequest;
import com.ixtevex.bloodforsure.api_model.DonorDetailResponse;
import com.ixtevex.bloodforsure.api_model.DonorInfo;
import com.ixtevex.bloodforsure.api_model.DonorListResponse;
import com.ixtevex.bloodforsure.api_model.DonorProfileResponse;
import com.ixtevex.bloodforsure.api_model.DonorSearchRequest;
import com.ixtevex.bloodforsure.api_model.LocationFilter;
import com.ixtevex.bloodforsure.api_model.LocationListResponse;
import com.ixtevex.bloodforsure.api_model.LoginRequest;
import com.ixtevex.bloodforsure.api_model.LoginResponse;
import com.ixtevex.bloodforsure.api_model.MasterDataResponse;
import com.ixtevex.bloodforsure.api_model.PhoneSyncRequest;
import com.ixtevex.bloodforsure.api_model.PhoneUserRecord;
import com.ixtevex.bloodforsure.api_model.PhoneUserRequest;
import com.ixtevex.bloodforsure.api_model.PolicyRequest;
import com.ixtevex.bloodforsure.api_model.SimpleResponse;
import com.ixtevex.bloodforsure.api_model.SimpleStatusResponse;
import com.ixtevex.bloodforsure.api_model.StatusListResponse;
import com.ixtevex.bloodforsure.api_model.StatusMessage;
import com.ixtevex.bloodforsure.api_model.PolicyResponse;
import com.ixtevex.bloodforsure.api_model.StatusResult;
import com.ixtevex.bloodforsure.api_model.UserLocation;
import com.ixtevex.bloodforsure.health_community.model.InviteResponse;
import com.ixtevex.bloodforsure.health_community.model.SearchResponse;

import io.reactivex.Observable;
import okhttp3.ResponseBody;
import retrofit2.Call;
import retrofit2.http.Body;
import retrofit2.http.POST;
import retrofit2.http.Query;

/**
 * The main backend. Every call posts one model as JSON to the path of its own name, relative to
 * the base URL in the api_base_url string.
 */
public interface ApiInterface {

    @POST("loginRegister")
    Call<LoginResponse> loginRegister(@Body LoginRequest request);

    @POST("verifyPhone")
    Call<SimpleResponse> verifyPhone(@Body PhoneUserRecord request);

    @POST("updatePhone")
    Call<DonorProfileResponse> updatePhone(@Body PhoneUserRequest request);

    @POST("updateProfile")
    Call<DonorDetailResponse> updateProfile(@Body DonorInfo request);

    @POST("bloodRequestGetDonorRetrofit")
    Call<DonorListResponse> bloodRequestGetDonorRetrofit(@Body DonorSearchRequest request);

    @POST("bloodRequestSendMessage")
    Call<StatusMessage> bloodRequestSendMessage(@Body BloodRequestData request);

    @POST("sendBloodRequestToFriends")
    Call<StatusListResponse> sendBloodRequestToFriends(@Body BroadcastRequest request);

    @POST("askNow")
    Call<StatusResult> askNow(@Body ContactSyncRequest request);

    @POST("getChart")
    Call<BloodGroupStatsResponse> getChart(@Body PhoneSyncRequest request);

    @POST("emergencySendMessage")
    Call<EmergencySendMessageResponse> emergencySendMessage(@Body UserLocation request);

    @POST("leadsForHomeHealthCare")
    Call<SimpleStatusResponse> leadsForHomeHealthCare(@Body CaseRequest request);

    @POST("insuranceLead")
    Call<PolicyResponse> insuranceLead(@Body PolicyRequest request);

    /**
     * The raw body: MessageListParser reads it as JSON itself.
     */
    @POST("getMultiBlogs")
    Observable<ResponseBody> getMultiBlogs(@Body BlogListRequest request);

    @POST("getAmbulance")
    Call<LocationListResponse> getAmbulance(@Body LocationFilter request);

    /**
     * The booking form's lists: cities, booking types, vehicle types, medical conditions and
     * add-ons. Posts no body.
     */
    @POST("getMasterData")
    Call<MasterDataResponse> getMasterData();

    /**
     * The numbers among those sent that belong to users, with their user ids and names.
     */
    @POST("searchVmedoUserByNumbersV2")
    Observable<SearchResponse> searchVmedoUserByNumbersV2(@Body PhoneSyncRequest request);

    /**
     * Invites one contact to join by SMS; uid is the inviting user. Both go as query parameters.
     */
    @POST("invite")
    Call<InviteResponse> invite(@Query("uid") String uid, @Query("number") String number);
}
