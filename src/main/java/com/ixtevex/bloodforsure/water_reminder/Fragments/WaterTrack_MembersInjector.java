/*
 * Fills WaterTrack's injected fields from three providers: the Firebase database reference, the
 * user preferences and the analytics instance. onCreateView starts this through the app component,
 * so these fields are set only after that call.
 */
package com.ixtevex.bloodforsure.water_reminder.Fragments;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaterTrack_MembersInjector implements MembersInjector<WaterTrack> {
  private final Provider<DatabaseReference> databaseProvider;

  private final Provider<UserPreferences> userManagerProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WaterTrack_MembersInjector(
      Provider<DatabaseReference> databaseProvider,
      Provider<UserPreferences> userManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.databaseProvider = databaseProvider;
    this.userManagerProvider = userManagerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that simply forwards the three providers to the constructor.
   */
  public static MembersInjector<WaterTrack> create(
      Provider<DatabaseReference> databaseProvider,
      Provider<UserPreferences> userManagerProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new WaterTrack_MembersInjector(databaseProvider, userManagerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WaterTrack instance) {
    // A null fragment is rejected with a NullPointerException before any provider is used.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each injection calls get() on each provider again, so the fields hold whatever the providers
    // return at that moment.
    instance.database = databaseProvider.get();
    instance.userSession = userManagerProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
