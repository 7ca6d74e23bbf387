package com.ixtevex.bloodforsure.pharmacy;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Holds one provider per injected field. get() is called only when an instance is filled in, not
 * at construction.
 */
public final class PlacesDetails_MembersInjector implements d.b_2<PlacesDetails> {
  private final g.a.a_2<UserPreferences> sessionManager;

  private final g.a.a_2<b.b.c.b_2> connectionChecker;

  private final g.a.a_2<ApiInterfaceGooglePlaces> placesApi;

  private final g.a.a_2<FirebaseAnalytics> firebaseAnalytics;

  public PlacesDetails_MembersInjector(
      g.a.a_2<UserPreferences> sessionManagerProvider,
      g.a.a_2<b.b.c.b_2> connectionCheckerProvider,
      g.a.a_2<ApiInterfaceGooglePlaces> placesApiProvider,
      g.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sessionManager = sessionManagerProvider;
    this.connectionChecker = connectionCheckerProvider;
    this.placesApi = placesApiProvider;
    this.firebaseAnalytics = firebaseAnalyticsProvider;
  }

  public static d.b_2<PlacesDetails> create(
      g.a.a_2<UserPreferences> sessionManagerProvider,
      g.a.a_2<b.b.c.b_2> connectionCheckerProvider,
      g.a.a_2<ApiInterfaceGooglePlaces> placesApiProvider,
      g.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PlacesDetails_MembersInjector(
        sessionManagerProvider,
        connectionCheckerProvider,
        placesApiProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void a(PlacesDetails instance) {
    // A null instance fails before any field is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The session provider itself is handed to injectUtility, and the same provider is read again
    // for prefs at the end.
    UtilityMembersInjector.injectUtility(instance, sessionManager);
    instance.customTabs = connectionChecker.get();
    instance.apiService = placesApi.get();
    instance.analytics = firebaseAnalytics.get();
    instance.prefs = sessionManager.get();
  }
}
