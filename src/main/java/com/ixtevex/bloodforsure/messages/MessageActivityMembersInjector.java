package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Fills the activity's database references, user preferences and analytics from the four
 * providers.
 */
@SuppressWarnings("ALL")
public final class MessageActivityMembersInjector implements d.b_2<MessageActivity> {
  private final g.a.a_2<UserPreferences> utilityProvider;

  private final g.a.a_2<com.google.firebase.database.h_2> databaseProvider;

  private final g.a.a_2<com.google.firebase.database.h_2> secondaryDatabaseProvider;

  private final g.a.a_2<FirebaseAnalytics> analyticsProvider;

  /**
   * databaseProvider and secondaryDatabaseProvider share a type, so only argument order tells them
   * apart. Swapping them swaps messagesReference and postsReference.
   */
  public MessageActivityMembersInjector(
      g.a.a_2<UserPreferences> utilityProvider,
      g.a.a_2<com.google.firebase.database.h_2> databaseProvider,
      g.a.a_2<com.google.firebase.database.h_2> secondaryDatabaseProvider,
      g.a.a_2<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.databaseProvider = databaseProvider;
    this.secondaryDatabaseProvider = secondaryDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static d.b_2<MessageActivity> create(
      g.a.a_2<UserPreferences> utilityProvider,
      g.a.a_2<com.google.firebase.database.h_2> databaseProvider,
      g.a.a_2<com.google.firebase.database.h_2> secondaryDatabaseProvider,
      g.a.a_2<FirebaseAnalytics> analyticsProvider
      ) {
    return new MessageActivityMembersInjector(utilityProvider, databaseProvider, secondaryDatabaseProvider, analyticsProvider);
  }

  @Override
  public void a(MessageActivity instance) {
    // A null instance fails at once with a NullPointerException, before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // injectUtility runs first, then each field is filled; utilityProvider.get() is also called
    // for currentUser.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.messagesReference = databaseProvider.get();
    instance.postsReference = secondaryDatabaseProvider.get();
    instance.currentUser = utilityProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
