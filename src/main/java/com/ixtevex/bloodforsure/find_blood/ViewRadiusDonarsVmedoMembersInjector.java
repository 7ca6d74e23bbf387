/*
 * Fills the analytics and session fields of a ViewRadiusDonarsVmedo from two Dagger providers,
 * after passing the preferences provider to UtilityMembersInjector.injectUtility. The providers
 * are stored once and queried on every injectMembers call.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ViewRadiusDonarsVmedoMembersInjector implements MembersInjector<ViewRadiusDonarsVmedo> {
  private final Provider<UserPreferences> utilityProvider;
  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public ViewRadiusDonarsVmedoMembersInjector(Provider<UserPreferences> utilityProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  /**
   * Static factory with the same effect as the constructor.
   */
  public static MembersInjector<ViewRadiusDonarsVmedo> create(Provider<UserPreferences> utilityProvider, Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new ViewRadiusDonarsVmedoMembersInjector(utilityProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(ViewRadiusDonarsVmedo instance) {
    if (instance == null) {
      // Checked first, so nothing is injected into a null reference.
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.analytics = firebaseAnalyticsProvider.get();
    // Assigned directly, so these fields can't be private in ViewRadiusDonarsVmedo. session takes
    // its own get() call on the preferences provider.
    instance.session = utilityProvider.get();
  }
}
