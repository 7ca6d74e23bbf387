/*
 * Dagger members injector for NotificationSettings. injectMembers first passes the instance and
 * the preferences provider to UtilityMembersInjector.injectUtility, then sets userPreferences and
 * databaseRef from the two providers. create only wraps the constructor.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class NotificationSettingsInjector implements MembersInjector<NotificationSettings>
{
  private final Provider<UserPreferences> utilsProvider;

  private final Provider<com.google.firebase.database.DatabaseReference> databaseProvider;

  public NotificationSettingsInjector(Provider<UserPreferences> utilsProvider, Provider<com.google.firebase.database.DatabaseReference> databaseProvider)
  {
    this.utilsProvider = utilsProvider;
    this.databaseProvider = databaseProvider;
  }

  public static MembersInjector<NotificationSettings> create(Provider<UserPreferences> utilsProvider, Provider<com.google.firebase.database.DatabaseReference> databaseProvider)
  {
    return new NotificationSettingsInjector(utilsProvider, databaseProvider);
  }

  @Override
  public void injectMembers(NotificationSettings instance)
  {
    // A null instance is rejected with a NullPointerException before any provider is called.
    if (instance == null)
    {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilsProvider);
    // Each field gets its own get call, so whether it shares an object with the utility step
    // depends on how the provider is scoped.
    instance.userPreferences = utilsProvider.get();
    instance.databaseRef = databaseProvider.get();
  }
}
