/*
 * Dagger members injector for WeightActivity with one provider. injectMembers rejects a null
 * instance with a NullPointerException, runs the shared UtilityMembersInjector step, then sets
 * utility from a second get() call. The provider's scope decides whether both calls return one
 * object.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeightActivity_MembersInjector implements MembersInjector<WeightActivity> {
  private final Provider<UserPreferences> utilityProvider;

  public WeightActivity_MembersInjector(Provider<UserPreferences> utilityProvider) {
    this.utilityProvider = utilityProvider;
  }

  public static MembersInjector<WeightActivity> create(Provider<UserPreferences> utilityProvider) {
    return new WeightActivity_MembersInjector(utilityProvider);
  }

  @Override
  public void injectMembers(WeightActivity instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.utility = utilityProvider.get();
  }
}
