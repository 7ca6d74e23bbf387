/*
 * Fills the injected fields of a PlacesDetails instance from four providers: the utility injection
 * runs first with the session provider, then customTabs, apiService, analytics and prefs are each
 * assigned from their own get() call.
 */
package com.ixtevex.bloodforsure.pharmacy;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class PlacesDetails_MembersInjector implements dagger.MembersInjector<PlacesDetails> {
  private final javax.inject.Provider<UserPreferences> sessionManager;

  /**
   * This provider supplies the CustomTabsIntent that becomes instance.customTabs.
   */
  private final javax.inject.Provider<android.support.customtabs.CustomTabsIntent> connectionChecker;

  private final javax.inject.Provider<ApiInterfaceGooglePlaces> placesApi;

  private final javax.inject.Provider<FirebaseAnalytics> firebaseAnalytics;

  public PlacesDetails_MembersInjector(
      javax.inject.Provider<UserPreferences> sessionManagerProvider,
      javax.inject.Provider<android.support.customtabs.CustomTabsIntent> connectionCheckerProvider,
      javax.inject.Provider<ApiInterfaceGooglePlaces> placesApiProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.sessionManager = sessionManagerProvider;
    this.connectionChecker = connectionCheckerProvider;
    this.placesApi = placesApiProvider;
    this.firebaseAnalytics = firebaseAnalyticsProvider;
  }

  /**
   * Static factory with the same parameters as the constructor, returned as the MembersInjector
   * interface.
   */
  public static dagger.MembersInjector<PlacesDetails> create(
      javax.inject.Provider<UserPreferences> sessionManagerProvider,
      javax.inject.Provider<android.support.customtabs.CustomTabsIntent> connectionCheckerProvider,
      javax.inject.Provider<ApiInterfaceGooglePlaces> placesApiProvider,
      javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new PlacesDetails_MembersInjector(
        sessionManagerProvider,
        connectionCheckerProvider,
        placesApiProvider,
        firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(PlacesDetails instance) {
    // A null instance fails at once with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, sessionManager);
    instance.customTabs = connectionChecker.get();
    instance.apiService = placesApi.get();
    instance.analytics = firebaseAnalytics.get();
    // sessionManager is passed to injectUtility and read again here, so whether prefs is the same
    // object as any used there depends on that provider's scope.
    instance.prefs = sessionManager.get();
  }
}
