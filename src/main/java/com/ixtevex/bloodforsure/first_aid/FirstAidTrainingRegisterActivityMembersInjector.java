package com.ixtevex.bloodforsure.first_aid;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.h_2;
import com.google.android.gms.tasks.j_2;

import d.b_2;
import g.a.a_2;

/**
 * Fills the injected fields of FirstAidTrainingRegisterActivity, with one a_2 for each field.
 */
public final class FirstAidTrainingRegisterActivityMembersInjector
        implements b_2<FirstAidTrainingRegisterActivity> {

    private final a_2<UserPreferences> utilityProvider;
    private final a_2<LocationRequest> locationRequestProvider;
    private final a_2<j_2<h_2>> locationTaskProvider;
    private final a_2<com.google.android.gms.location.b_2> settingsClientProvider;
    private final a_2<com.google.firebase.database.h_2> databaseProvider;
    private final a_2<ApiInterface> apiProvider;

    public FirstAidTrainingRegisterActivityMembersInjector(
            a_2<UserPreferences> utilityProvider,
            a_2<LocationRequest> locationRequestProvider,
            a_2<j_2<h_2>> locationTaskProvider,
            a_2<com.google.android.gms.location.b_2> settingsClientProvider,
            a_2<com.google.firebase.database.h_2> databaseProvider,
            a_2<ApiInterface> apiProvider) {
        this.utilityProvider = utilityProvider;
        this.locationRequestProvider = locationRequestProvider;
        this.locationTaskProvider = locationTaskProvider;
        this.settingsClientProvider = settingsClientProvider;
        this.databaseProvider = databaseProvider;
        this.apiProvider = apiProvider;
    }

    /**
     * Static factory; it passes all six arguments on, in the same order, to the constructor.
     */
    public static b_2<FirstAidTrainingRegisterActivity> create(
            a_2<UserPreferences> utilityProvider,
            a_2<LocationRequest> locationRequestProvider,
            a_2<j_2<h_2>> locationTaskProvider,
            a_2<com.google.android.gms.location.b_2> settingsClientProvider,
            a_2<com.google.firebase.database.h_2> databaseProvider,
            a_2<ApiInterface> apiProvider) {

        return new FirstAidTrainingRegisterActivityMembersInjector(
                utilityProvider,
                locationRequestProvider,
                locationTaskProvider,
                settingsClientProvider,
                databaseProvider,
                apiProvider);
    }

    @Override
    public void a(FirstAidTrainingRegisterActivity instance) {
        // A null instance fails here with an NPE before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Shared fields are set first, then each of the activity's fields gets one get() on its
        // own a_2.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.locationRequest = locationRequestProvider.get();
        instance.locationTask = locationTaskProvider.get();
        instance.locationClient = settingsClientProvider.get();
        // utilityProvider is read a second time, for userInfo.
        instance.userInfo = utilityProvider.get();
        instance.database = databaseProvider.get();
        instance.apiService = apiProvider.get();
    }

}
