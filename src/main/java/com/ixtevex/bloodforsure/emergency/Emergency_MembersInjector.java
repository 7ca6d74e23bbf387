/*
 * Sets Emergency's injected fields from seven Dagger providers: session, location request,
 * location-settings task, fused location client, API interface, database reference and Firebase
 * analytics. The shared utility injection runs first, then each field is assigned from its
 * provider in turn. A null target is rejected before any provider is read.
 */
package com.ixtevex.bloodforsure.emergency;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class Emergency_MembersInjector
        implements MembersInjector<Emergency> {
    private final Provider<UserPreferences> utilityProvider;

    /**
     * Typed as FusedLocationProviderClient and assigned to fusedLocationClient.
     */
    private final Provider<com.google.android.gms.location.FusedLocationProviderClient> locationSettingsClientProvider;
    /**
     * Typed as a location-settings Task and assigned to locationSettingsTask.
     */
    private final Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> fusedLocationTaskProvider;
    private final Provider<LocationRequest> locationRequestProvider;
    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<DatabaseReference> databaseProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    /**
     * The argument order differs from the field order: the request, settings task and fused client
     * are the second, third and fourth arguments, so callers must pass providers in this order.
     */
    public Emergency_MembersInjector(
            Provider<UserPreferences> utilityProvider, Provider<LocationRequest> locationRequestProvider, Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> fusedLocationTaskProvider, Provider<com.google.android.gms.location.FusedLocationProviderClient> locationSettingsClientProvider, Provider<ApiInterface> apiInterfaceProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.utilityProvider = utilityProvider;
        this.locationRequestProvider = locationRequestProvider;
        this.fusedLocationTaskProvider = fusedLocationTaskProvider;
        this.locationSettingsClientProvider = locationSettingsClientProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory that takes the same argument order as the constructor.
     */
    public static MembersInjector<Emergency> create(
            Provider<UserPreferences> utilityProvider, Provider<LocationRequest> locationRequestProvider, Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> fusedLocationTaskProvider, Provider<com.google.android.gms.location.FusedLocationProviderClient> locationSettingsClientProvider, Provider<ApiInterface> apiInterfaceProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new Emergency_MembersInjector(
                utilityProvider, locationRequestProvider, fusedLocationTaskProvider, locationSettingsClientProvider, apiInterfaceProvider, databaseProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(Emergency instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Runs with the same utilityProvider before the assignments below; userSession is then
        // also set directly from utilityProvider.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.userSession = utilityProvider.get();
        // Each get() call here runs once per injection, so the provider's scoping decides whether
        // instances are shared across activities.
        instance.locationRequest = locationRequestProvider.get();
        instance.locationSettingsTask = fusedLocationTaskProvider.get();
        instance.fusedLocationClient = locationSettingsClientProvider.get();
        instance.apiService = apiInterfaceProvider.get();
        instance.databaseRef = databaseProvider.get();
        instance.analytics = analyticsProvider.get();

    }
}
