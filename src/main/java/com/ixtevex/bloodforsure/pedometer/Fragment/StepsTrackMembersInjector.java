/*
 * Dagger members injector for StepsTrack: it holds one Provider per injected field, and
 * injectMembers pulls a value from each and assigns it to the matching StepsTrack field. The two
 * DatabaseReference providers and the two Float providers share a type, so they are told apart
 * only by their position and the field they fill.
 */
package com.ixtevex.bloodforsure.pedometer.Fragment;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class StepsTrackMembersInjector implements MembersInjector<StepsTrack> {
  /**
   * Providers are kept rather than values, so each injectMembers call asks them again; whether
   * that yields a new object depends on each provider's scope.
   */
  private final Provider<StepsDatabaseHelper> stepsDatabaseProvider;

  private final Provider<StepsPreferences> targetStoreProvider;

  private final Provider<UserPreferences> userProfileProvider;

  private final Provider<DatabaseReference> firebaseRefProvider;

  private final Provider<DatabaseReference> firebaseRefSecondProvider;

  /**
   * graphWidth and chartScale come from separate Float providers, so swapping them in the
   * constructor would still compile but would inject the wrong values.
   */
  private final Provider<Float> graphWidthProvider;

  private final Provider<Float> chartScaleProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public StepsTrackMembersInjector(
      Provider<StepsDatabaseHelper> stepsDatabaseProvider,
      Provider<StepsPreferences> targetStoreProvider,
      Provider<UserPreferences> userProfileProvider,
      Provider<DatabaseReference> firebaseRefProvider,
      Provider<DatabaseReference> firebaseRefSecondProvider,
      Provider<Float> graphWidthProvider,
      Provider<Float> chartScaleProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.stepsDatabaseProvider = stepsDatabaseProvider;
    this.targetStoreProvider = targetStoreProvider;
    this.userProfileProvider = userProfileProvider;
    this.firebaseRefProvider = firebaseRefProvider;
    this.firebaseRefSecondProvider = firebaseRefSecondProvider;
    this.graphWidthProvider = graphWidthProvider;
    this.chartScaleProvider = chartScaleProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory taking the same parameters in the same order as the constructor.
   */
  public static MembersInjector<StepsTrack> create(
      Provider<StepsDatabaseHelper> stepsDatabaseProvider,
      Provider<StepsPreferences> targetStoreProvider,
      Provider<UserPreferences> userProfileProvider,
      Provider<DatabaseReference> firebaseRefProvider,
      Provider<DatabaseReference> firebaseRefSecondProvider,
      Provider<Float> graphWidthProvider,
      Provider<Float> chartScaleProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new StepsTrackMembersInjector(stepsDatabaseProvider, targetStoreProvider, userProfileProvider, firebaseRefProvider, firebaseRefSecondProvider, graphWidthProvider, chartScaleProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(StepsTrack instance) {
    // A null target fails fast with NullPointerException before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are assigned in declaration order, so a provider that throws leaves the later fields
    // unset.
    instance.stepsDatabase = stepsDatabaseProvider.get();
    instance.targetStore = targetStoreProvider.get();
    instance.userProfile = userProfileProvider.get();
    instance.firebaseRef = firebaseRefProvider.get();
    instance.firebaseRefSecond = firebaseRefSecondProvider.get();
    instance.graphWidth = graphWidthProvider.get();
    instance.chartScale = chartScaleProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
