/*
 * Fills VmedoMessagingService's three injected fields from providers: the user preferences, a
 * database reference whose uid children hold the token, and a second reference for the uid/fcmId
 * token node. create wraps the constructor, and injectMembers has to run before the service's
 * callbacks read these fields.
 */
package com.ixtevex.bloodforsure.fcm_notification;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class VmedoMessagingService_MembersInjector implements MembersInjector<VmedoMessagingService>{
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<DatabaseReference> databaseProvider;

  private final Provider<DatabaseReference> tokenDatabaseProvider;

  public VmedoMessagingService_MembersInjector(
      Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<DatabaseReference> tokenDatabaseProvider) {
    this.utilityProvider = utilityProvider;
    this.databaseProvider = databaseProvider;
    this.tokenDatabaseProvider = tokenDatabaseProvider;
  }

  public static MembersInjector<VmedoMessagingService> create(
      Provider<UserPreferences> utilityProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<DatabaseReference> tokenDatabaseProvider) {
    return new VmedoMessagingService_MembersInjector(
        utilityProvider, databaseProvider, tokenDatabaseProvider);
  }

  @Override
  public void injectMembers(VmedoMessagingService instance) {
    // A null instance throws before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each field takes its own get call, and unlike the activity's injector nothing here is routed
    // through UtilityMembersInjector.
    instance.utility = utilityProvider.get();
    instance.database = databaseProvider.get();
    instance.tokenDatabase = tokenDatabaseProvider.get();
  }
}
