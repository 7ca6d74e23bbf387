package com.ixtevex.bloodforsure.pharmacy;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.android.gms.location.LocationRequest;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds one provider per injected field. None is read until an instance is filled in.
 */
public final class PlacesList_MembersInjector implements d.b_2<PlacesList> {
  private final g.a.a_2<UserPreferences> sessionManager;

  private final g.a.a_2<ApiInterfaceGooglePlaces> placesApi;

  private final g.a.a_2<LocationRequest> locationRequest;

  private final g.a.a_2<com.google.android.gms.tasks.j_2<com.google.android.gms.location.h_2>> locationTask;

  private final g.a.a_2<com.google.android.gms.location.b_2> locationClient;

  private final g.a.a_2<FirebaseAnalytics> firebaseAnalytics;

  public PlacesList_MembersInjector(
      g.a.a_2<UserPreferences> sessionManagerProvider,
      g.a.a_2<ApiInterfaceGooglePlaces> placesApiProvider,
      g.a.a_2<LocationRequest> locationRequestProvider,
      g.a.a_2<com.google.android.gms.tasks.j_2<com.google.android.gms.location.h_2>> locationTaskProvider,
      g.a.a_2<com.google.android.gms.location.b_2> locationClientProvider,
      g.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sessionManager = sessionManagerProvider;
    this.placesApi = placesApiProvider;
    this.locationRequest = locationRequestProvider;
    this.locationTask = locationTaskProvider;
    this.locationClient = locationClientProvider;
    this.firebaseAnalytics = firebaseAnalyticsProvider;
  }

  public static d.b_2<PlacesList> create(
      g.a.a_2<UserPreferences> sessionManagerProvider,
      g.a.a_2<ApiInterfaceGooglePlaces> placesApiProvider,
      g.a.a_2<LocationRequest> locationRequestProvider,
      g.a.a_2<com.google.android.gms.tasks.j_2<com.google.android.gms.location.h_2>> locationTaskProvider,
      g.a.a_2<com.google.android.gms.location.b_2> locationClientProvider,
      g.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PlacesList_MembersInjector(
        sessionManagerProvider,
        placesApiProvider,
        locationRequestProvider,
        locationTaskProvider,
        locationClientProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void a(PlacesList instance) {
    // A null instance fails before any field is set.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The session provider is passed on as is, then read once more for prefs. injectUtility runs
    // before the fields below are assigned.
    UtilityMembersInjector.injectUtility(instance, sessionManager);
    instance.apiService = placesApi.get();
    instance.locationRequest = locationRequest.get();
    // The location task provider fills settingsTask.
    instance.settingsTask = locationTask.get();
    // PlacesLocationCallback uses this client when a location arrives.
    instance.locationClient = locationClient.get();
    instance.prefs = sessionManager.get();
    instance.analytics = firebaseAnalytics.get();
  }
}
