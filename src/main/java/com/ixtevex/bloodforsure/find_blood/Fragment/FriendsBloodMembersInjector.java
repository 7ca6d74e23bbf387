/*
 * Fills four fields of a FriendsBlood fragment from providers that are stored at construction.
 * User preferences go to userSession, the API interface to apiInterface, Firebase Analytics to
 * firebaseAnalytics, and a WebServiceDatabaseHelper to preferences. injectMembers pulls one value
 * from each provider per call.
 */
package com.ixtevex.bloodforsure.find_blood.Fragment;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class FriendsBloodMembersInjector implements dagger.MembersInjector<FriendsBlood> {
  private final javax.inject.Provider<UserPreferences> utilProvider;

  private final javax.inject.Provider<ApiInterface> apiProvider;

  private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

  private final javax.inject.Provider<WebServiceDatabaseHelper> sharedPrefsProvider;

  public FriendsBloodMembersInjector(
      javax.inject.Provider<UserPreferences> utilProvider,
      javax.inject.Provider<ApiInterface> apiProvider,
      javax.inject.Provider<FirebaseAnalytics> analyticsProvider,
      javax.inject.Provider<WebServiceDatabaseHelper> sharedPrefsProvider) {
    this.utilProvider = utilProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.sharedPrefsProvider = sharedPrefsProvider;
  }

  public static dagger.MembersInjector<FriendsBlood> create(
      javax.inject.Provider<UserPreferences> utilProvider,
      javax.inject.Provider<ApiInterface> apiProvider,
      javax.inject.Provider<FirebaseAnalytics> analyticsProvider,
      javax.inject.Provider<WebServiceDatabaseHelper> sharedPrefsProvider) {
    return new FriendsBloodMembersInjector(
        utilProvider, apiProvider, analyticsProvider, sharedPrefsProvider);
  }

  @Override
  public void injectMembers(FriendsBlood instance) {
    // Null targets are rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.userSession = utilProvider.get();
    instance.apiInterface = apiProvider.get();
    instance.firebaseAnalytics = analyticsProvider.get();
    // This is the store that ChartCallback writes the "getChart" JSON into and reads back for
    // populateChart, so that chart cache works only after this assignment.
    instance.preferences = sharedPrefsProvider.get();
  }
}
