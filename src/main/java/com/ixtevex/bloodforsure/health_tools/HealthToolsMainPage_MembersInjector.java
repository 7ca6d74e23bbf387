/*
 * Dagger members injector for HealthToolsMainPage: create wraps two providers, and injectMembers
 * fills the page's fields from them.
 */
package com.ixtevex.bloodforsure.health_tools;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthToolsMainPage_MembersInjector implements MembersInjector<HealthToolsMainPage> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

  public HealthToolsMainPage_MembersInjector(Provider<UserPreferences> utilityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static MembersInjector<HealthToolsMainPage> create(
      Provider<UserPreferences> utilityProvider,
      Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new HealthToolsMainPage_MembersInjector(utilityProvider, firebaseAnalyticsProvider);
  }

  @Override
  public void injectMembers(HealthToolsMainPage instance) {
    // A null instance is rejected before any provider is touched. Then the shared utility
    // injection runs, followed by firebaseAnalytics and tracker. tracker comes from the same
    // UserPreferences provider that the utility injection uses, through a separate get call.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    instance.tracker = utilityProvider.get();
  }
}
