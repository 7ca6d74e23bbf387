/*
 * A Dagger members injector that fills MessageActivity's fields from four providers. The factory
 * method and the constructor only store the providers. injectMembers pulls values from them when
 * called, so each injection calls get() again.
 */
package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

@SuppressWarnings("ALL")
public final class MessageActivityMembersInjector implements dagger.MembersInjector<MessageActivity> {
  /**
   * Supplies UserPreferences both to the shared utility injection and to currentUser.
   */
  private final javax.inject.Provider<UserPreferences> utilityProvider;

  /**
   * The two DatabaseReference providers are told apart only by position: the first fills
   * messagesReference, the second postsReference.
   */
  private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider;

  private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondaryDatabaseProvider;

  private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

  public MessageActivityMembersInjector(
      javax.inject.Provider<UserPreferences> utilityProvider,
      javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider,
      javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondaryDatabaseProvider,
      javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.databaseProvider = databaseProvider;
    this.secondaryDatabaseProvider = secondaryDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<MessageActivity> create(
      javax.inject.Provider<UserPreferences> utilityProvider,
      javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider,
      javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondaryDatabaseProvider,
      javax.inject.Provider<FirebaseAnalytics> analyticsProvider
      ) {
    // Argument order must match the constructor. Both references share one type, so a swap would
    // still compile.
    return new MessageActivityMembersInjector(utilityProvider, databaseProvider, secondaryDatabaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(MessageActivity instance) {
    // Fails fast with an explicit message instead of failing on the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.messagesReference = databaseProvider.get();
    instance.postsReference = secondaryDatabaseProvider.get();
    // get() is called separately here and inside injectUtility, so whether both receive the same
    // UserPreferences instance depends on the provider's scoping.
    instance.currentUser = utilityProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
