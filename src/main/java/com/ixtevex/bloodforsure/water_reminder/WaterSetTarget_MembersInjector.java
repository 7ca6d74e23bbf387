/*
 * Dagger members injector for WaterSetTarget. It holds providers for UserPreferences, the glass
 * size as a Float and FirebaseAnalytics. For each activity it runs the shared utility injection
 * and then sets glassSize, analytics and appTracker.
 */
package com.ixtevex.bloodforsure.water_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the dependencies of a {@link WaterSetTarget}.
 */
public final class WaterSetTarget_MembersInjector implements MembersInjector<WaterSetTarget> {

  private final Provider<UserPreferences> appTrackerProvider;
  private final Provider<Float> glassSizeProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WaterSetTarget_MembersInjector(Provider<UserPreferences> appTrackerProvider,
                                        Provider<Float> glassSizeProvider,
                                        Provider<FirebaseAnalytics> analyticsProvider) {

    this.appTrackerProvider = appTrackerProvider;
    this.glassSizeProvider = glassSizeProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WaterSetTarget> create(Provider<UserPreferences> appTrackerProvider,
                                                       Provider<Float> glassSizeProvider,
                                                       Provider<FirebaseAnalytics> analyticsProvider) {

    return new WaterSetTarget_MembersInjector(
        appTrackerProvider, glassSizeProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WaterSetTarget instance) {

    // Null targets are rejected before any provider is called.
    if (instance == null) {

      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Base-class injection runs before the activity's own fields are set.
    UtilityMembersInjector.injectUtility(instance, appTrackerProvider);
    // Unboxes the provided Float, so a null value from the provider would throw here; the result
    // is the value the activity passes to its glass selector adapter.
    instance.glassSize = glassSizeProvider.get().floatValue();
    instance.analytics = analyticsProvider.get();
    instance.appTracker = appTrackerProvider.get();
  }
}
