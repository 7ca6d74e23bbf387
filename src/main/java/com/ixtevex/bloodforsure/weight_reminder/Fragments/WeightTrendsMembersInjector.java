package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Copies one value from each provider into the matching WeightTrends field on each injection.
 */
public final class WeightTrendsMembersInjector implements d.b_2<WeightTrends> {
  private final g.a.a_2<WeightDatabaseHelper> repositoryProvider;

  /**
   * This value is stored in chartScale, and heightProvider's value in chartOffset. Change a
   * provider and its target field together.
   */
  private final g.a.a_2<Float> goalProvider;

  private final g.a.a_2<Float> heightProvider;

  private final g.a.a_2<WeightPreferences> weightModelProvider;

  private final g.a.a_2<UserPreferences> settingsProvider;

  private final g.a.a_2<com.google.firebase.database.h_2> databaseProvider;

  private final g.a.a_2<FirebaseAnalytics> analyticsProvider;

  /**
   * Argument order must match create and the field assignments below, since two providers share
   * the Float type.
   */
  public WeightTrendsMembersInjector(g.a.a_2<WeightDatabaseHelper> repositoryProvider,
      g.a.a_2<Float> goalProvider, g.a.a_2<Float> heightProvider,
      g.a.a_2<WeightPreferences> weightModelProvider,
      g.a.a_2<UserPreferences> settingsProvider,
      g.a.a_2<com.google.firebase.database.h_2> databaseProvider,
      g.a.a_2<FirebaseAnalytics> analyticsProvider) {
    this.repositoryProvider = repositoryProvider;
    this.goalProvider = goalProvider;
    this.heightProvider = heightProvider;
    this.weightModelProvider = weightModelProvider;
    this.settingsProvider = settingsProvider;
    this.databaseProvider = databaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Passes its arguments straight through in the same order.
   */
  public static d.b_2<WeightTrends> create(
      g.a.a_2<WeightDatabaseHelper> repositoryProvider, g.a.a_2<Float> goalProvider, g.a.a_2<Float> heightProvider, g.a.a_2<WeightPreferences> weightModelProvider, g.a.a_2<UserPreferences> settingsProvider, g.a.a_2<com.google.firebase.database.h_2> databaseProvider, g.a.a_2<FirebaseAnalytics> analyticsProvider) {
    return new WeightTrendsMembersInjector(repositoryProvider, goalProvider, heightProvider, weightModelProvider, settingsProvider, databaseProvider, analyticsProvider);
  }

  @Override
  public void a(WeightTrends instance) {
    // A null instance throws here rather than at the first field write.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are only written here and not read, so assignment order has no effect.
    instance.weightRepository = repositoryProvider.get();
    instance.chartScale = goalProvider.get();
    instance.chartOffset = heightProvider.get();
    instance.goalSettings = weightModelProvider.get();
    instance.userSession = settingsProvider.get();
    instance.firebaseDatabase = databaseProvider.get();
    instance.firebaseAnalytics = analyticsProvider.get();
  }
}
