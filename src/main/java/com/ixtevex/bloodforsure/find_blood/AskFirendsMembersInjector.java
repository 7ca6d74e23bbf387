/*
 * Dagger members injector that fills the injected fields of an existing AskFirends activity from
 * three providers. Nothing is resolved when it is built; each injectMembers call first runs the
 * shared UtilityMembersInjector step for the base-class fields, then assigns session, api and
 * analytics from the providers.
 */
package com.ixtevex.bloodforsure.find_blood;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AskFirendsMembersInjector implements MembersInjector<AskFirends> {
  private final Provider<UserPreferences> utilProvider;
  private final Provider<ApiInterface> apiProvider;
  private final Provider<FirebaseAnalytics> analyticsProvider;

  public AskFirendsMembersInjector(Provider<UserPreferences> utilProvider,
      Provider<ApiInterface> apiProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilProvider = utilProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  /**
   * Static factory used instead of the constructor; it only stores the providers.
   */
  public static MembersInjector<AskFirends> create(
      Provider<UserPreferences> utilProvider, Provider<ApiInterface> apiProvider, Provider<FirebaseAnalytics> analyticsProvider) {
    return new AskFirendsMembersInjector(utilProvider, apiProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(AskFirends instance) {
    // Injecting into null fails fast, before any provider is queried.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // The base-class step runs first; utilProvider is queried again for session on the next line,
    // so whether both get the same instance depends on that provider's scoping.
    UtilityMembersInjector.injectUtility(instance, utilProvider);
    instance.session = utilProvider.get();
    instance.api = apiProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
