/*
 * Dagger members injector for RecordWeight: it holds one Provider per injected field and, on
 * injectMembers, pulls a value from each and assigns it to the activity's fields. Because get() is
 * called on every injection, each provider's scope decides whether fields share instances with
 * other screens.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class RecordWeight_MembersInjector implements MembersInjector<RecordWeight> {
  private final Provider<UserPreferences> utilityProvider;

  /**
   * Supplies itemWidth, which RecordWeightObserver halves to get the scroll offset for the
   * selected item.
   */
  private final Provider<Float> floatProvider;

  private final Provider<WeightDatabaseHelper> weightStoreProvider;

  /**
   * Supplies weightPreferences, whose goal is stored with each new weight.
   */
  private final Provider<WeightPreferences> targetStoreProvider;

  private final Provider<DatabaseReference> databaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public RecordWeight_MembersInjector(
      Provider<UserPreferences> utilityProvider,
      Provider<Float> floatProvider,
      Provider<WeightDatabaseHelper> weightStoreProvider,
      Provider<WeightPreferences> targetStoreProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.floatProvider = floatProvider;
    this.weightStoreProvider = weightStoreProvider;
    this.targetStoreProvider = targetStoreProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory equal to calling the constructor with the same six providers.
   */
  public static MembersInjector<RecordWeight> create(
      Provider<UserPreferences> utilityProvider,
      Provider<Float> floatProvider,
      Provider<WeightDatabaseHelper> weightStoreProvider,
      Provider<WeightPreferences> targetStoreProvider,
      Provider<DatabaseReference> databaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new RecordWeight_MembersInjector(
        utilityProvider,
        floatProvider,
        weightStoreProvider,
        targetStoreProvider,
        databaseProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(RecordWeight instance) {
    // A null instance fails fast with a NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared utility step runs first, then the fields are assigned in order; utilityProvider
    // is asked twice, once here and once for utility.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.itemWidth = floatProvider.get();
    instance.weightStore = weightStoreProvider.get();
    instance.weightPreferences = targetStoreProvider.get();
    instance.utility = utilityProvider.get();
    instance.database = databaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
