/*
 * Dagger members injector that fills SessionGuardActivity's sessionManager field from a
 * UserPreferences provider.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class UtilityMembersInjector implements MembersInjector<SessionGuardActivity> {
  private final Provider<UserPreferences> utilityProvider;

  public UtilityMembersInjector(Provider<UserPreferences> utilityProvider) {
    this.utilityProvider = utilityProvider;
  }

  public static MembersInjector<SessionGuardActivity> create(
      Provider<UserPreferences> utilityProvider) {
    return new UtilityMembersInjector(utilityProvider);
  }

  @Override
  public void injectMembers(SessionGuardActivity instance) {
    // Only injectMembers checks for null explicitly and throws before calling the provider.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.sessionManager = utilityProvider.get();
  }

  /**
   * Static form of the same assignment, used without building an injector, and it calls get() on
   * every use. A null instance fails only after the provider has been asked for a value.
   */
  public static void injectUtility(
      SessionGuardActivity instance, Provider<UserPreferences> utilityProvider) {
    instance.sessionManager = utilityProvider.get();
  }
}
