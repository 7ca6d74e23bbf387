/*
 * Dagger members injector for WeightDetail: it keeps four providers and, on injectMembers, runs
 * the shared utility step and then assigns weightStore, utility, database and analytics from fresh
 * get() calls.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeightDetail_MembersInjector implements MembersInjector<WeightDetail> {
  /**
   * Used twice per injection: passed to UtilityMembersInjector and read again for utility.
   */
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<WeightDatabaseHelper> weightStoreProvider;

  /**
   * Supplies the database reference whose children, keyed by Firebase uid, the delete handler
   * removes.
   */
  private final Provider<DatabaseReference> databaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WeightDetail_MembersInjector(
      Provider<UserPreferences> utilityProvider,
      Provider<WeightDatabaseHelper> weightStoreProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.weightStoreProvider = weightStoreProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WeightDetail> create(
      Provider<UserPreferences> utilityProvider,
      Provider<WeightDatabaseHelper> weightStoreProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    // Static factory equivalent to the public constructor.
    return new WeightDetail_MembersInjector(
        utilityProvider, weightStoreProvider, databaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WeightDetail instance) {
    // A null instance fails with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared step runs before the field assignments below.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.weightStore = weightStoreProvider.get();
    instance.utility = utilityProvider.get();
    instance.database = databaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
