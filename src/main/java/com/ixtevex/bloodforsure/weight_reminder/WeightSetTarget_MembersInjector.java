/*
 * Dagger members injector for WeightSetTarget: injectMembers rejects a null instance first, runs
 * the shared utility step, then assigns density, preferences, analytics and utility from the four
 * providers.
 */
package com.ixtevex.bloodforsure.weight_reminder;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WeightSetTarget_MembersInjector implements MembersInjector<WeightSetTarget> {
  private final Provider<UserPreferences> utilityProvider;

  /**
   * The injected Float goes to density here, not to itemWidth as in RecordWeight_MembersInjector.
   */
  private final Provider<Float> floatProvider;

  /**
   * Supplies preferences, whose goal WeightSetTargetObserver reads to set the switch.
   */
  private final Provider<WeightPreferences> targetStoreProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public WeightSetTarget_MembersInjector(
      Provider<UserPreferences> utilityProvider,
      Provider<Float> floatProvider,
      Provider<WeightPreferences> targetStoreProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.floatProvider = floatProvider;
    this.targetStoreProvider = targetStoreProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory that forwards to the public constructor.
   */
  public static MembersInjector<WeightSetTarget> create(
      Provider<UserPreferences> utilityProvider,
      Provider<Float> floatProvider,
      Provider<WeightPreferences> targetStoreProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new WeightSetTarget_MembersInjector(
        utilityProvider, floatProvider, targetStoreProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(WeightSetTarget instance) {
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // utilityProvider is asked twice, here and for utility, which this injector assigns last; both
    // calls return the same object only if the provider's scope makes it so.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.density = floatProvider.get();
    instance.preferences = targetStoreProvider.get();
    instance.analytics = analyticsProvider.get();
    instance.utility = utilityProvider.get();
  }
}
