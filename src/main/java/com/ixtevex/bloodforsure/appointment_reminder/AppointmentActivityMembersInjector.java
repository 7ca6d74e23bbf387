/*
 * Fills the injected fields of an AppointmentActivity from three providers: UserPreferences,
 * FirebaseAnalytics and DatabaseReference. Creating the injector, directly or through create, only
 * stores the providers. injectMembers asks each provider for a value when it runs, so values are
 * fetched on every injection and never at construction.
 */
package com.ixtevex.bloodforsure.appointment_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AppointmentActivityMembersInjector implements MembersInjector<AppointmentActivity> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<DatabaseReference> firebaseDatabaseProvider;

  public AppointmentActivityMembersInjector(Provider<UserPreferences> utilityProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider) {
    this.utilityProvider = utilityProvider;
    this.analyticsProvider = analyticsProvider;
    this.firebaseDatabaseProvider = firebaseDatabaseProvider;
  }

  public static MembersInjector<AppointmentActivity> create(
      Provider<UserPreferences> utilityProvider,
      Provider<FirebaseAnalytics> analyticsProvider,
      Provider<DatabaseReference> firebaseDatabaseProvider) {
    return new AppointmentActivityMembersInjector(utilityProvider, analyticsProvider, firebaseDatabaseProvider);
  }

  @Override
  public void injectMembers(AppointmentActivity instance) {
    // A null target fails with NullPointerException before any provider is asked.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The UserPreferences provider goes to UtilityMembersInjector first and is then asked again
    // for session, so it is consulted twice per injection.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.session = utilityProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.database = firebaseDatabaseProvider.get();
  }
}
