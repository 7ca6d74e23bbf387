/*
 * Fills the injectable fields of a RequestBloodFromFriends instance from Dagger providers. The
 * providers are kept from construction and queried again on every injectMembers call. That call
 * first hands the UserPreferences provider to UtilityMembersInjector.injectUtility, then sets
 * session, api and analytics.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequestBloodFromFriendsMembersInjector implements MembersInjector<RequestBloodFromFriends> {
  private final Provider<UserPreferences> utilityProvider;
  private final Provider<ApiInterface> apiInterfaceProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public RequestBloodFromFriendsMembersInjector(Provider<UserPreferences> utilityProvider, Provider<ApiInterface> apiInterfaceProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<RequestBloodFromFriends> create(Provider<UserPreferences> utilityProvider, Provider<ApiInterface> apiInterfaceProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new RequestBloodFromFriendsMembersInjector(utilityProvider, apiInterfaceProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(RequestBloodFromFriends instance) {
    if (instance == null) {
      // Rejecting null before any work means no field is touched by a bad call.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    // These fields are assigned directly, so in RequestBloodFromFriends they can't be private.
    // session takes its own get() call, separate from whatever injectUtility does with the same
    // provider.
    instance.session = utilityProvider.get();
    instance.api = apiInterfaceProvider.get();
    instance.analytics = firebaseAnalyticsProvider.get();
  }
}
