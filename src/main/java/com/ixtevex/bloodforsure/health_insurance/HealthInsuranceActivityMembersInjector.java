package com.ixtevex.bloodforsure.health_insurance;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HealthInsuranceActivityMembersInjector implements MembersInjector<HealthInsuranceActivity> {
    private final Provider<UserPreferences> utility;
    private final Provider<ApiInterface> apiInterface;
    private final Provider<FusedLocationProviderClient> locationClient;
    private final Provider<FirebaseAnalytics> analytics;

    public HealthInsuranceActivityMembersInjector(Provider<UserPreferences> utilityProvider,
            Provider<ApiInterface> apiInterfaceProvider,
            Provider<FusedLocationProviderClient> locationClientProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.utility = utilityProvider;
        this.apiInterface = apiInterfaceProvider;
        this.locationClient = locationClientProvider;
        this.analytics = analyticsProvider;
    }

    public static MembersInjector<HealthInsuranceActivity> create(Provider<UserPreferences> utilityProvider,
            Provider<ApiInterface> apiInterfaceProvider, Provider<Float> scaleProvider,
            Provider<FusedLocationProviderClient> locationClientProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        // The form has no use for the Float the component hands in.
        return new HealthInsuranceActivityMembersInjector(utilityProvider, apiInterfaceProvider,
                locationClientProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(HealthInsuranceActivity instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The session guard's own field first, as the other guarded screens do.
        UtilityMembersInjector.injectUtility(instance, utility);
        instance.userSession = utility.get();
        instance.apiService = apiInterface.get();
        instance.locationClient = locationClient.get();
        instance.analytics = analytics.get();
    }
}
