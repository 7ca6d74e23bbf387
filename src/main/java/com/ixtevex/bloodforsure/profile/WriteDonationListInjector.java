/*
 * A Dagger members injector for Write_Donation_List. It holds three providers, and injectMembers
 * asks each one for a value to place in the matching field. The UserPreferences provider is first
 * handed to UtilityMembersInjector.injectUtility, so the shared injection runs before this class's
 * own fields are set. create is the static factory that builds the injector.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Dagger injector that fills Write_Donation_List's fields from the providers.
 */
public final class WriteDonationListInjector implements MembersInjector<Write_Donation_List> {
  private final Provider<UserPreferences> sessionManagerProvider;

  private final Provider<DatabaseReference> databaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WriteDonationListInjector(Provider<UserPreferences> sessionManagerProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<Write_Donation_List> create(
      Provider<UserPreferences> sessionManagerProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new WriteDonationListInjector(sessionManagerProvider, databaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(Write_Donation_List instance) {
    // A null instance fails at once with a clear message instead of failing later on a field
    // write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared injection runs first, and the three assignments below then fill the fields that
    // belong to Write_Donation_List.
    UtilityMembersInjector.injectUtility(instance, sessionManagerProvider);
    instance.sessionManager = sessionManagerProvider.get();
    instance.database = databaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
