/*
 * Fills the injectable fields of a SendSmsToAllVmedo instance from six Dagger providers: user
 * preferences, the API, a location request, the fused location client, a location settings task
 * and analytics. injectMembers rejects null and hands the preferences provider to
 * UtilityMembersInjector.injectUtility. It then assigns each activity field from a fresh get()
 * call.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.FusedLocationProviderClient;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SendSmsToAllVmedoMembersInjector implements MembersInjector<SendSmsToAllVmedo> {
  private final Provider<UserPreferences> utilityProvider;
  private final Provider<ApiInterface> apiInterfaceProvider;
  private final Provider<LocationRequest> locationRequestProvider;
  private final Provider<FusedLocationProviderClient> fusedLocationClientProvider;
  /**
   * Supplies a Task for a location settings check. Each injection takes whatever Task the provider
   * returns at that moment.
   */
  private final Provider<Task<LocationSettingsResponse>> settingsTaskProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public SendSmsToAllVmedoMembersInjector(Provider<UserPreferences> utilityProvider, Provider<ApiInterface> apiInterfaceProvider, Provider<LocationRequest> locationRequestProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider, Provider<Task<LocationSettingsResponse>> settingsTaskProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.settingsTaskProvider = settingsTaskProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static factory with the same effect as the constructor, taking the providers in the same
   * order.
   */
  public static MembersInjector<SendSmsToAllVmedo> create(Provider<UserPreferences> utilityProvider, Provider<ApiInterface> apiInterfaceProvider, Provider<LocationRequest> locationRequestProvider, Provider<FusedLocationProviderClient> fusedLocationClientProvider, Provider<Task<LocationSettingsResponse>> settingsTaskProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new SendSmsToAllVmedoMembersInjector(utilityProvider, apiInterfaceProvider, locationRequestProvider, fusedLocationClientProvider, settingsTaskProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(SendSmsToAllVmedo instance) {
    if (instance == null) {
      // Thrown before any assignment, so a null call leaves nothing half-injected.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    // The activity's fields are written directly, so they can't be private. session and the
    // earlier injectUtility step draw on the same provider through separate calls.
    instance.apiService = apiInterfaceProvider.get();
    instance.session = utilityProvider.get();
    instance.locationRequest = locationRequestProvider.get();
    // locationClient is the client that SendSmsLocationCallback later uses to remove its updates.
    instance.locationClient = fusedLocationClientProvider.get();
    instance.locationTask = settingsTaskProvider.get();
    instance.analytics = firebaseAnalyticsProvider.get();
  }
}
