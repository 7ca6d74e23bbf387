/*
 * Dagger members injector for WaterSetReminder. It keeps providers for UserPreferences and
 * FirebaseAnalytics, and for each activity it is given it runs the shared utility injection and
 * then fills analytics and appTracker.
 */
package com.ixtevex.bloodforsure.water_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the dependencies of a {@link WaterSetReminder}.
 */
public final class WaterSetReminder_MembersInjector implements MembersInjector<WaterSetReminder> {

  private final Provider<UserPreferences> appTrackerProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WaterSetReminder_MembersInjector(Provider<UserPreferences> appTrackerProvider,
                                          Provider<FirebaseAnalytics> analyticsProvider) {

    this.appTrackerProvider = appTrackerProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<WaterSetReminder> create(Provider<UserPreferences> appTrackerProvider,
                                                         Provider<FirebaseAnalytics> analyticsProvider) {

    return new WaterSetReminder_MembersInjector(appTrackerProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WaterSetReminder instance) {

    // Null targets are rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Base-class injection comes first and the activity's own fields are set after it; the
    // analytics call in the activity's onCreate needs both of those fields.
    UtilityMembersInjector.injectUtility(instance, appTrackerProvider);
    instance.analytics = analyticsProvider.get();
    instance.appTracker = appTrackerProvider.get();
  }
}
