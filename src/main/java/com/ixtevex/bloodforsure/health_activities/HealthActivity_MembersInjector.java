/*
 * Dagger members injector for HealthActivity with a single UserPreferences provider. injectMembers
 * rejects a null instance, runs the shared utility injection, then sets profile; create just wraps
 * the constructor.
 */
package com.ixtevex.bloodforsure.health_activities;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HealthActivity_MembersInjector implements MembersInjector<HealthActivity> {
  private final Provider<UserPreferences> utility;

  public HealthActivity_MembersInjector(Provider<UserPreferences> utility) {
    this.utility = utility;
  }

  public static MembersInjector<HealthActivity> create(Provider<UserPreferences> utility) {
    return new HealthActivity_MembersInjector(utility);
  }

  @Override
  public void injectMembers(HealthActivity instance) {
    // Checked before the provider is touched, so nothing is fetched for a null instance.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The shared injection and this class's own profile field both read from one provider, through
    // separate get() calls.
    UtilityMembersInjector.injectUtility(instance, utility);
    instance.profile = utility.get();
  }
}
