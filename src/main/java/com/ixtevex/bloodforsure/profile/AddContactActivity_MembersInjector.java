/*
 * Fills the injectable fields of an AddContactActivity from three providers: user preferences, a
 * Firebase database reference and Firebase analytics. create and the constructor only store the
 * providers, and nothing is read from them until injectMembers runs.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddContactActivity_MembersInjector implements MembersInjector<AddContactActivity> {
  private final Provider<UserPreferences> sessionManagerProvider;

  private final Provider<DatabaseReference> databaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AddContactActivity_MembersInjector(
      Provider<UserPreferences> sessionManagerProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<AddContactActivity> create(
      Provider<UserPreferences> sessionManagerProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new AddContactActivity_MembersInjector(sessionManagerProvider, databaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AddContactActivity instance) {
    // A null target fails at once with a NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared utility injection runs first with the same preferences provider, which is then
    // read a second time for the activity's own preferences field.
    UtilityMembersInjector.injectUtility(instance, sessionManagerProvider);
    instance.preferences = sessionManagerProvider.get();
    instance.databaseRef = databaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
