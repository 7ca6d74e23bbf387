/*
 * Fills the injectable fields of a BloodMap instance from six javax.inject providers: user
 * preferences, a location request, a location-settings task, a fused location client, the API
 * interface and Firebase Analytics. The providers are captured once, through the constructor or
 * the create factory. Each injectMembers call then asks every provider for a value and writes it
 * straight into the matching field. Because the fields are assigned directly, BloodMap must expose
 * them as non-private fields in this package, and they hold values only after injection has run.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class BloodMapMembersInjector implements dagger.MembersInjector<BloodMap> {
  private final javax.inject.Provider<UserPreferences> utilProvider;

  private final javax.inject.Provider<LocationRequest> locationRequestProvider;

  /**
   * The injected value is a Play services Task whose LocationSettingsResponse arrives
   * asynchronously, not the response itself.
   */
  private final javax.inject.Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> locationTaskProvider;

  private final javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider;

  private final javax.inject.Provider<ApiInterface> apiProvider;

  private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

  public BloodMapMembersInjector(
      javax.inject.Provider<UserPreferences> utilProvider,
      javax.inject.Provider<LocationRequest> locationRequestProvider,
      javax.inject.Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> locationTaskProvider,
      javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
      javax.inject.Provider<ApiInterface> apiProvider,
      javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilProvider = utilProvider;
    this.locationRequestProvider = locationRequestProvider;
    this.locationTaskProvider = locationTaskProvider;
    this.locationClientProvider = locationClientProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Returns the injector typed as dagger.MembersInjector, so callers depend only on the interface;
   * the arguments go to the constructor in the same order.
   */
  public static dagger.MembersInjector<BloodMap> create(
      javax.inject.Provider<UserPreferences> utilProvider,
      javax.inject.Provider<LocationRequest> locationRequestProvider,
      javax.inject.Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> locationTaskProvider,
      javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
      javax.inject.Provider<ApiInterface> apiProvider,
      javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
    return new BloodMapMembersInjector(
        utilProvider,
        locationRequestProvider,
        locationTaskProvider,
        locationClientProvider,
        apiProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(BloodMap instance) {
    // A null target fails fast with NullPointerException before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection, so injecting two BloodMap instances asks each provider
    // twice; whether they receive shared objects depends on how each provider is bound.
    instance.userPrefs = utilProvider.get();
    instance.locationRequest = locationRequestProvider.get();
    instance.locationSettingsTask = locationTaskProvider.get();
    instance.locationClient = locationClientProvider.get();
    instance.apiService = apiProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
