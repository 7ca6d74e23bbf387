/*
 * Dagger members injector for WelcomeActivity that sets the preferences field from a
 * FirstLaunchPreferences provider on each injectMembers call; create only wraps the provider.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class WelcomeActivityInjector implements MembersInjector<WelcomeActivity> {
  private final Provider<FirstLaunchPreferences> utilityProvider;

  public WelcomeActivityInjector(Provider<FirstLaunchPreferences> utilityProvider) {
    this.utilityProvider = utilityProvider;
  }

  public static MembersInjector<WelcomeActivity> create(
      Provider<FirstLaunchPreferences> utilityProvider) {
    return new WelcomeActivityInjector(utilityProvider);
  }

  @Override
  public void injectMembers(WelcomeActivity instance) {
    // A null activity is rejected with a NullPointerException before the provider is called.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    instance.preferences = utilityProvider.get();
  }
}
