/*
 * Dagger members injector for the FindAmbulance activity. It holds seven providers, and
 * injectMembers calls get() on each one and assigns the result to the matching field. The
 * constructor and the static create factory both take ApiInterface before ApiInterfaceVmedoTest,
 * so callers must pass providers in that order.
 */
package com.ixtevex.bloodforsure.ambulance;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedoTest;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class FindAmbulanceMembersInjector implements MembersInjector<FindAmbulance> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<ApiInterfaceVmedoTest> vmedoApiProvider;

  private final Provider<LocationRequest> locationRequestProvider;

  /**
   * Supplies the location-settings Task that injectMembers stores in settingsTask.
   */
  private final Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>>
      fusedLocationClientProvider;

  /**
   * Supplies the FusedLocationProviderClient that injectMembers stores in locationClient.
   */
  private final Provider<com.google.android.gms.location.FusedLocationProviderClient> settingsClientProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public FindAmbulanceMembersInjector(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterface> apiProvider,
      Provider<ApiInterfaceVmedoTest> vmedoApiProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>>
          fusedLocationClientProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> settingsClientProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.apiProvider = apiProvider;
    this.vmedoApiProvider = vmedoApiProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.fusedLocationClientProvider = fusedLocationClientProvider;
    this.settingsClientProvider = settingsClientProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<FindAmbulance> create(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterface> apiProvider,
      Provider<ApiInterfaceVmedoTest> vmedoApiProvider,
      Provider<LocationRequest> locationRequestProvider,
      Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>>
          fusedLocationClientProvider,
      Provider<com.google.android.gms.location.FusedLocationProviderClient> settingsClientProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new FindAmbulanceMembersInjector(
        utilityProvider,
        apiProvider,
        vmedoApiProvider,
        locationRequestProvider,
        fusedLocationClientProvider,
        settingsClientProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(FindAmbulance instance) {
    // A null instance fails at once with an explicit message, before any field is assigned.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    } else {
      // utilityProvider is read twice: here through UtilityMembersInjector.injectUtility, and next
      // for session. Whether both receive one object depends on the provider's scope.
      UtilityMembersInjector.injectUtility(instance, utilityProvider);
      instance.session = utilityProvider.get();
      instance.apiService = apiProvider.get();
      instance.vmedoApi = vmedoApiProvider.get();
      instance.locationRequest = locationRequestProvider.get();
      instance.settingsTask = fusedLocationClientProvider.get();
      instance.locationClient = settingsClientProvider.get();
      // FirebaseAnalytics is the one dependency injected here that BookAmbulanceMembersInjector
      // does not provide.
      instance.firebaseAnalytics = analyticsProvider.get();
    }
  }
}
