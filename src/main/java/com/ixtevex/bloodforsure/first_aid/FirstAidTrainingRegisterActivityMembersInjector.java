/*
 * Fills a FirstAidTrainingRegisterActivity with a location request, a location-settings Task, a
 * fused location client, a database reference, an API interface and UserPreferences, each from its
 * own Provider. The static create is a plain factory over the constructor, which only stores the
 * six providers. injectMembers needs a non-null activity and reads every provider only when it is
 * called.
 */
package com.ixtevex.bloodforsure.first_aid;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of FirstAidTrainingRegisterActivity, with one Provider for each field.
 */
public final class FirstAidTrainingRegisterActivityMembersInjector
        implements MembersInjector<FirstAidTrainingRegisterActivity> {

    private final Provider<UserPreferences> utilityProvider;
    private final Provider<LocationRequest> locationRequestProvider;
    private final Provider<Task<LocationSettingsResponse>> locationTaskProvider;
    /**
     * This provider supplies the FusedLocationProviderClient that is stored in the activity's
     * locationClient field.
     */
    private final Provider<FusedLocationProviderClient> settingsClientProvider;
    private final Provider<DatabaseReference> databaseProvider;
    private final Provider<ApiInterface> apiProvider;

    public FirstAidTrainingRegisterActivityMembersInjector(
            Provider<UserPreferences> utilityProvider,
            Provider<LocationRequest> locationRequestProvider,
            Provider<Task<LocationSettingsResponse>> locationTaskProvider,
            Provider<FusedLocationProviderClient> settingsClientProvider,
            Provider<DatabaseReference> databaseProvider,
            Provider<ApiInterface> apiProvider) {
        this.utilityProvider = utilityProvider;
        this.locationRequestProvider = locationRequestProvider;
        this.locationTaskProvider = locationTaskProvider;
        this.settingsClientProvider = settingsClientProvider;
        this.databaseProvider = databaseProvider;
        this.apiProvider = apiProvider;
    }

    public static MembersInjector<FirstAidTrainingRegisterActivity> create(
            Provider<UserPreferences> utilityProvider,
            Provider<LocationRequest> locationRequestProvider,
            Provider<Task<LocationSettingsResponse>> locationTaskProvider,
            Provider<FusedLocationProviderClient> settingsClientProvider,
            Provider<DatabaseReference> databaseProvider,
            Provider<ApiInterface> apiProvider) {

        return new FirstAidTrainingRegisterActivityMembersInjector(
                utilityProvider,
                locationRequestProvider,
                locationTaskProvider,
                settingsClientProvider,
                databaseProvider,
                apiProvider);
    }

    @Override
    public void injectMembers(FirstAidTrainingRegisterActivity instance) {
        // A null activity is rejected before any provider is touched, so no get() runs in that
        // case.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Shared fields are set first, then each of the activity's fields gets one get() on its
        // own Provider.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.locationRequest = locationRequestProvider.get();
        instance.locationTask = locationTaskProvider.get();
        instance.locationClient = settingsClientProvider.get();
        // utilityProvider is read twice here: once inside injectUtility for the shared fields and
        // once more for userInfo, so the two may or may not be the same object depending on its
        // binding.
        instance.userInfo = utilityProvider.get();
        instance.database = databaseProvider.get();
        instance.apiService = apiProvider.get();
    }

}
