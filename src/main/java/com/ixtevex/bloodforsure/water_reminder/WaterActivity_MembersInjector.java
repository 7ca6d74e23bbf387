/*
 * Dagger members injector for WaterActivity. It holds a UserPreferences provider and, for each
 * activity it injects, runs the shared utility injection and then assigns appTracker from that
 * provider.
 */
package com.ixtevex.bloodforsure.water_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Injects the dependencies of a {@link WaterActivity}.
 */
public final class WaterActivity_MembersInjector implements MembersInjector<WaterActivity> {

  private final Provider<UserPreferences> appTrackerProvider;

  public WaterActivity_MembersInjector(Provider<UserPreferences> appTrackerProvider) {

    this.appTrackerProvider = appTrackerProvider;
  }

  public static MembersInjector<WaterActivity> create(Provider<UserPreferences> appTrackerProvider) {

    return new WaterActivity_MembersInjector(appTrackerProvider);
  }

  @Override
  public void injectMembers(WaterActivity instance) {

    // Null targets are rejected before any provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }

    // Base-class injection through UtilityMembersInjector runs before the activity's own
    // appTracker field is set from the same provider.
    UtilityMembersInjector.injectUtility(instance, appTrackerProvider);
    instance.appTracker = appTrackerProvider.get();
  }
}
