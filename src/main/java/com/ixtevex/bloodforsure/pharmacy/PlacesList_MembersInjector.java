/*
 * Fills the injected fields of a PlacesList instance from six providers: after the utility
 * injection with the session provider, it assigns apiService, locationRequest, settingsTask,
 * locationClient, prefs and analytics in that order, each from its own get() call. The providers
 * are asked again on every injection.
 */
package com.ixtevex.bloodforsure.pharmacy;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PlacesList_MembersInjector implements dagger.MembersInjector<PlacesList> {
  private final javax.inject.Provider<UserPreferences> sessionManager;

  private final javax.inject.Provider<ApiInterfaceGooglePlaces> placesApi;

  private final javax.inject.Provider<LocationRequest> locationRequest;

  /**
   * Supplies the location-settings Task that becomes instance.settingsTask.
   */
  private final javax.inject.Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> locationTask;

  /**
   * Supplies the client whose location updates PlacesLocationCallback later removes.
   */
  private final javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClient;

  private final javax.inject.Provider<FirebaseAnalytics> firebaseAnalytics;

  public PlacesList_MembersInjector(
      javax.inject.Provider<UserPreferences> sessionManagerProvider,
      javax.inject.Provider<ApiInterfaceGooglePlaces> placesApiProvider,
      javax.inject.Provider<LocationRequest> locationRequestProvider,
      javax.inject.Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> locationTaskProvider,
      javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sessionManager = sessionManagerProvider;
    this.placesApi = placesApiProvider;
    this.locationRequest = locationRequestProvider;
    this.locationTask = locationTaskProvider;
    this.locationClient = locationClientProvider;
    this.firebaseAnalytics = firebaseAnalyticsProvider;
  }

  /**
   * Static factory with the same parameter order as the constructor; because each provider has a
   * distinct type, passing two in the wrong order would not compile.
   */
  public static dagger.MembersInjector<PlacesList> create(
      javax.inject.Provider<UserPreferences> sessionManagerProvider,
      javax.inject.Provider<ApiInterfaceGooglePlaces> placesApiProvider,
      javax.inject.Provider<LocationRequest> locationRequestProvider,
      javax.inject.Provider<com.google.android.gms.tasks.Task<com.google.android.gms.location.LocationSettingsResponse>> locationTaskProvider,
      javax.inject.Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PlacesList_MembersInjector(
        sessionManagerProvider,
        placesApiProvider,
        locationRequestProvider,
        locationTaskProvider,
        locationClientProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(PlacesList instance) {
    // A null instance throws before any provider is used, so no field is partly set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The session provider is handed to injectUtility first and read again for prefs near the end.
    UtilityMembersInjector.injectUtility(instance, sessionManager);
    instance.apiService = placesApi.get();
    instance.locationRequest = locationRequest.get();
    instance.settingsTask = locationTask.get();
    instance.locationClient = locationClient.get();
    instance.prefs = sessionManager.get();
    // analytics and prefs are the pair the click listeners pass to
    // AnalyticsHelper.logSelectContent.
    instance.analytics = firebaseAnalytics.get();
  }
}
