/*
 * Dagger members injector that fills the dependency fields of a HomeHealthCareQuoteActivity from
 * four providers. The static create method builds an injector holding the providers, and
 * injectMembers then draws one value from each and writes it into the activity. The
 * UserPreferences provider is used twice: it is handed to UtilityMembersInjector.injectUtility and
 * also read directly into userSession.
 */
package com.ixtevex.bloodforsure.home_health_care;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class HomeHealthCareQuoteActivity_MembersInjector
        implements MembersInjector<HomeHealthCareQuoteActivity> {
    /**
     * Providers are kept instead of values, so the dependencies are fetched when injectMembers
     * runs, not when the injector is built.
     */
    private final Provider<UserPreferences> utility;
    private final Provider<ApiInterface> apiInterface;
    private final Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClient;
    private final Provider<FirebaseAnalytics> analytics;

    public HomeHealthCareQuoteActivity_MembersInjector(
            Provider<UserPreferences> utilityProvider,
            Provider<ApiInterface> apiInterfaceProvider,
            Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        this.utility = utilityProvider;
        this.apiInterface = apiInterfaceProvider;
        this.locationClient = locationClientProvider;
        this.analytics = analyticsProvider;
    }

    public static MembersInjector<HomeHealthCareQuoteActivity> create(
            Provider<UserPreferences> utilityProvider,
            Provider<ApiInterface> apiInterfaceProvider,
            Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new HomeHealthCareQuoteActivity_MembersInjector(
                utilityProvider, apiInterfaceProvider, locationClientProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(HomeHealthCareQuoteActivity instance) {
        // Rejecting null up front gives a clear message instead of a failure on the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The shared injector receives the provider itself, not a value; the next line reads the
        // same provider again for userSession.
        UtilityMembersInjector.injectUtility(instance, utility);
        instance.userSession = utility.get();
        instance.apiService = apiInterface.get();
        instance.locationClient = locationClient.get();
        instance.analytics = analytics.get();
    }
}
