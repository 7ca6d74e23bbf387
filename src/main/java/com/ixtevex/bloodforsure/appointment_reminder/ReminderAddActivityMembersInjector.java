/*
 * Fills the injected fields of a ReminderAddActivity from providers of UserPreferences,
 * DatabaseReference and FirebaseAnalytics. Building the injector, directly or through create, only
 * keeps the providers. injectMembers asks each provider when it runs, so values are read on every
 * injection and not at construction.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ReminderAddActivityMembersInjector implements MembersInjector<ReminderAddActivity> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<DatabaseReference> firebaseDatabaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public ReminderAddActivityMembersInjector(Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<ReminderAddActivity> create(
      Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new ReminderAddActivityMembersInjector(utilityProvider, firebaseDatabaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(ReminderAddActivity instance) {
    // A null target is rejected with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // UtilityMembersInjector receives the UserPreferences provider first. After database is set,
    // that same provider is asked again for session.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.database = firebaseDatabaseProvider.get();
    instance.session = utilityProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
