/*
 * A Dagger members injector for WeightTrends. It keeps one Provider per injected field;
 * injectMembers asks each provider for a value and writes it into the fragment. create is a static
 * factory that does the same as the constructor. Providers are matched to fields only by argument
 * position, so the constructor's argument order must line up with the assignments in
 * injectMembers.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class WeightTrendsMembersInjector implements dagger.MembersInjector<WeightTrends> {
  private final javax.inject.Provider<WeightDatabaseHelper> repositoryProvider;

  /**
   * Despite its name, this provider fills chartScale; since chartScale and chartOffset both come
   * from Float providers, only the argument slot tells them apart.
   */
  private final javax.inject.Provider<Float> goalProvider;

  /**
   * Fills chartOffset, not a height field.
   */
  private final javax.inject.Provider<Float> heightProvider;

  private final javax.inject.Provider<WeightPreferences> weightModelProvider;

  private final javax.inject.Provider<UserPreferences> settingsProvider;

  private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider;

  private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

  public WeightTrendsMembersInjector(javax.inject.Provider<WeightDatabaseHelper> repositoryProvider,
      javax.inject.Provider<Float> goalProvider, javax.inject.Provider<Float> heightProvider,
      javax.inject.Provider<WeightPreferences> weightModelProvider,
      javax.inject.Provider<UserPreferences> settingsProvider,
      javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider,
      javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.goalProvider = goalProvider;
    this.heightProvider = heightProvider;
    this.weightModelProvider = weightModelProvider;
    this.settingsProvider = settingsProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static dagger.MembersInjector<WeightTrends> create(
      javax.inject.Provider<WeightDatabaseHelper> repositoryProvider, javax.inject.Provider<Float> goalProvider, javax.inject.Provider<Float> heightProvider, javax.inject.Provider<WeightPreferences> weightModelProvider, javax.inject.Provider<UserPreferences> settingsProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
    return new WeightTrendsMembersInjector(repositoryProvider, goalProvider, heightProvider, weightModelProvider, settingsProvider, databaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WeightTrends instance) {
    // A null fragment fails at once, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // get() is called on every injection; whether it returns a shared object or a new one depends
    // on the provider passed in.
    instance.weightRepository = repositoryProvider.get();
    instance.chartScale = goalProvider.get();
    instance.chartOffset = heightProvider.get();
    instance.goalSettings = weightModelProvider.get();
    instance.userSession = settingsProvider.get();
    instance.firebaseDatabase = databaseProvider.get();
    instance.firebaseAnalytics = analyticsProvider.get();
  }
}
