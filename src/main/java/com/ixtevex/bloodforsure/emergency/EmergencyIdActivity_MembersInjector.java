/*
 * Sets EmergencyIdActivity's three @Inject fields from Dagger providers, calling get() once on
 * each provider per injection.
 */
package com.ixtevex.bloodforsure.emergency;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EmergencyIdActivity_MembersInjector
    implements MembersInjector<EmergencyIdActivity> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<DatabaseReference> databaseProvider;

  /**
   * Supplies contactsDatabase, while databaseProvider supplies userDatabase; both have the same
   * type and are told apart only by their position.
   */
  private final Provider<DatabaseReference> secondDatabaseProvider;

  public EmergencyIdActivity_MembersInjector(
      Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<DatabaseReference> secondDatabaseProvider) {
    this.utilityProvider = utilityProvider;
    this.databaseProvider = databaseProvider;
    this.secondDatabaseProvider = secondDatabaseProvider;
  }

  /**
   * Static factory that takes the same argument order as the constructor.
   */
  public static MembersInjector<EmergencyIdActivity> create(
      Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<DatabaseReference> secondDatabaseProvider) {
    return new EmergencyIdActivity_MembersInjector(
        utilityProvider, databaseProvider, secondDatabaseProvider);
  }

  @Override
  public void injectMembers(EmergencyIdActivity instance) {
    // A null target throws at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // EmergencyIdActivity.onCreate reads these fields, so they must be set before its session
    // check.
    instance.userSession = utilityProvider.get();
    instance.userDatabase = databaseProvider.get();
    instance.contactsDatabase = secondDatabaseProvider.get();
  }
}
