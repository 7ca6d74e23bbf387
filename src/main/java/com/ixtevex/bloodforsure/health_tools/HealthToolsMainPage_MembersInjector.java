package com.ixtevex.bloodforsure.health_tools;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.b_2;

import g.a.a_2;

/**
 * Field injector for HealthToolsMainPage, built from two providers.
 */
public final class HealthToolsMainPage_MembersInjector implements b_2<HealthToolsMainPage> {
  private final a_2<UserPreferences> utilityProvider;

  private final a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

  public HealthToolsMainPage_MembersInjector(a_2<UserPreferences> utilityProvider,
      a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
  }

  public static b_2<HealthToolsMainPage> create(
      a_2<UserPreferences> utilityProvider,
      a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
    return new HealthToolsMainPage_MembersInjector(utilityProvider, firebaseAnalyticsProvider);
  }

  /**
   * Fails with NullPointerException before any provider is read if the instance is null.
   */
  @Override
  public void a(HealthToolsMainPage instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Utility injection runs first, then analytics, then tracker.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.firebaseAnalytics = firebaseAnalyticsProvider.get();
    // tracker is filled from the same provider as the utility, with its own get() call.
    instance.tracker = utilityProvider.get();
  }
}
