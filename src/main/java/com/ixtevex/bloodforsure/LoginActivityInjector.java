/*
 * Dagger members injector for LoginActivity. It holds one Provider per injected field, and each
 * injectMembers call takes a value from every provider and assigns it to the activity's message,
 * apiService, preferences and analytics fields. The static create factory only wraps the four
 * providers. Whether get() hands back a new or shared instance depends on how each provider is
 * bound.
 */
package com.ixtevex.bloodforsure;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import dagger.MembersInjector;
import javax.inject.Provider;

public final class LoginActivityInjector implements MembersInjector<LoginActivity> {
  /**
   * Supplies the String that is assigned to the activity's message field.
   */
  private final Provider<String> keyProvider;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<UserPreferences> utilityProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public LoginActivityInjector(
      Provider<String> keyProvider,
      Provider<ApiInterface> apiProvider,
      Provider<UserPreferences> utilityProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.keyProvider = keyProvider;
    this.apiProvider = apiProvider;
    this.utilityProvider = utilityProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<LoginActivity> create(
      Provider<String> keyProvider,
      Provider<ApiInterface> apiProvider,
      Provider<UserPreferences> utilityProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new LoginActivityInjector(
        keyProvider,
        apiProvider,
        utilityProvider,
        analyticsProvider);
  }

  @Override
  public void injectMembers(LoginActivity instance) {
    // A null activity fails fast, before any provider is asked for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Fields are filled in this order, so an exception from one provider leaves the fields after
    // it unset.
    instance.message = keyProvider.get();
    instance.apiService = apiProvider.get();
    instance.preferences = utilityProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
