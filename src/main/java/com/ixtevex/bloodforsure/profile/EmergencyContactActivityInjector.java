/*
 * Fills the injected fields of an EmergencyContactActivity from three Providers each time
 * injectMembers runs. The constructor and create only store the providers, and nothing is fetched
 * until injection. A null activity is rejected with NullPointerException before any provider is
 * touched.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EmergencyContactActivityInjector implements MembersInjector<EmergencyContactActivity> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<DatabaseReference> databaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public EmergencyContactActivityInjector(Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that only wraps the constructor; the argument order must match the provider
   * types.
   */
  public static MembersInjector<EmergencyContactActivity> create(
      Provider<UserPreferences> utilityProvider, Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EmergencyContactActivityInjector(utilityProvider, databaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EmergencyContactActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // utilityProvider is passed to UtilityMembersInjector.injectUtility and then read again for
    // userPreferences, so one injection may fetch from it more than once.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.userPreferences = utilityProvider.get();
    instance.database = databaseProvider.get();
    // Each field takes the result of one get call at injection time, so the activity sees whatever
    // the provider returns then.
    instance.analytics = analyticsProvider.get();
  }
}
