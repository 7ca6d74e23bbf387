/*
 * Dagger members injector that fills seven fields of a StepsTrends instance from its providers.
 * Each injectMembers call takes one value from every provider; whether that value is new or shared
 * depends on how each provider is bound. create is a static factory that does the same as the
 * constructor.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsTrendsMembersInjector implements MembersInjector<StepsTrends> {
  private final Provider<Float> distanceFactorProvider;
  private final Provider<Float> calorieFactorProvider;
  private final Provider<StepsDatabaseHelper> stepsDatabaseProvider;
  private final Provider<StepsPreferences> targetStoreProvider;
  private final Provider<com.google.firebase.database.DatabaseReference> firebaseRefProvider;
  private final Provider<UserPreferences> userProfileProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * The two Float providers share a type, so swapping their arguments would still compile but
   * would exchange the values of chartScale and chartHeight.
   */
  public StepsTrendsMembersInjector(
      Provider<Float> distanceFactorProvider,
      Provider<Float> calorieFactorProvider,
      Provider<StepsDatabaseHelper> stepsDatabaseProvider,
      Provider<StepsPreferences> targetStoreProvider,
      Provider<com.google.firebase.database.DatabaseReference> firebaseRefProvider,
      Provider<UserPreferences> userProfileProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.distanceFactorProvider = distanceFactorProvider;
    this.calorieFactorProvider = calorieFactorProvider;
    this.stepsDatabaseProvider = stepsDatabaseProvider;
    this.targetStoreProvider = targetStoreProvider;
    this.firebaseRefProvider = firebaseRefProvider;
    this.userProfileProvider = userProfileProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<StepsTrends> create(
      Provider<Float> distanceFactorProvider,
      Provider<Float> calorieFactorProvider,
      Provider<StepsDatabaseHelper> stepsDatabaseProvider,
      Provider<StepsPreferences> targetStoreProvider,
      Provider<com.google.firebase.database.DatabaseReference> firebaseRefProvider,
      Provider<UserPreferences> userProfileProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new StepsTrendsMembersInjector(
        distanceFactorProvider,
        calorieFactorProvider,
        stepsDatabaseProvider,
        targetStoreProvider,
        firebaseRefProvider,
        userProfileProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(StepsTrends instance) {
    // A null instance is rejected with a NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The first Float provider fills chartScale and the second fills chartHeight, so any change to
    // argument order must follow this mapping.
    instance.chartScale = distanceFactorProvider.get();
    instance.chartHeight = calorieFactorProvider.get();
    // The other providers fill stepRepository, goalSettings, database, userProfile and analytics,
    // one field each.
    instance.stepRepository = stepsDatabaseProvider.get();
    instance.goalSettings = targetStoreProvider.get();
    instance.database = firebaseRefProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
