/*
 * Dagger members injector for BloodActivity that keeps four providers and, when injectMembers is
 * called on a non-null activity, copies a value from each into the activity's fields. The utility
 * provider is used twice: once through UtilityMembersInjector for the base class and once for
 * session. The map and friends fragments come from their providers rather than being created by
 * the activity.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;
import com.ixtevex.bloodforsure.find_blood.Fragment.FriendsBlood;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BloodActivityMembersInjector implements MembersInjector<BloodActivity> {
  private final Provider<UserPreferences> utilProvider;
  /**
   * Provider for the map fragment; each injection stores whatever instance it returns into
   * bloodMapFragment.
   */
  private final Provider<BloodMap> bloodMapProvider;
  private final Provider<FriendsBlood> friendsBloodProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public BloodActivityMembersInjector(Provider<UserPreferences> utilProvider,
      Provider<BloodMap> bloodMapProvider, Provider<FriendsBlood> friendsBloodProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilProvider = utilProvider;
    this.bloodMapProvider = bloodMapProvider;
    this.friendsBloodProvider = friendsBloodProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<BloodActivity> create(
      Provider<UserPreferences> utilProvider, Provider<BloodMap> bloodMapProvider, Provider<FriendsBlood> friendsBloodProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new BloodActivityMembersInjector(utilProvider, bloodMapProvider, friendsBloodProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(BloodActivity instance) {
    // A null activity is rejected before any provider is touched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilProvider);
    // The fragment fields are set after the base-class injection; the order among the four plain
    // assignments below does not matter, because none reads another.
    instance.bloodMapFragment = bloodMapProvider.get();
    instance.friendsFragment = friendsBloodProvider.get();
    instance.session = utilProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
