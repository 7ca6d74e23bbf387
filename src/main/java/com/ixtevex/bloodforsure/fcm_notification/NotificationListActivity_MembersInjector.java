/*
 * Fills NotificationListActivity's injected fields from two providers, the user preferences and a
 * database reference. create is a factory over the constructor, and injectMembers has to run
 * before onCreate reads database or utility.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListActivity_MembersInjector implements MembersInjector<NotificationListActivity> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<DatabaseReference> databaseProvider;

  public NotificationListActivity_MembersInjector(
      Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> databaseProvider) {
    this.utilityProvider = utilityProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<NotificationListActivity> create(
      Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> databaseProvider) {
    return new NotificationListActivity_MembersInjector(utilityProvider, databaseProvider);
  }

  @Override
  public void injectMembers(NotificationListActivity instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The superclass's utility injection goes through UtilityMembersInjector with the same
    // provider, then the activity's own utility field is set by a separate get call.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.utility = utilityProvider.get();
    instance.database = databaseProvider.get();
  }
}
