/*
 * Fills the profile editor's injectable fields with user preferences, the API interface and
 * Firebase analytics. create and the constructor only keep the providers; the values are fetched
 * when injectMembers runs.
 */
package com.ixtevex.bloodforsure.profile;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileNew_MembersInjector implements MembersInjector<EditProfileNew> {
  private final Provider<UserPreferences> sessionManagerProvider;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  public EditProfileNew_MembersInjector(
      Provider<UserPreferences> sessionManagerProvider,
      Provider<ApiInterface> apiProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.sessionManagerProvider = sessionManagerProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditProfileNew> create(
      Provider<UserPreferences> sessionManagerProvider,
      Provider<ApiInterface> apiProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EditProfileNew_MembersInjector(sessionManagerProvider, apiProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditProfileNew instance) {
    // Rejects a null target with a NullPointerException before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Shared utility fields are injected first from the same preferences provider, which is then
    // read again for userPreferences.
    UtilityMembersInjector.injectUtility(instance, sessionManagerProvider);
    instance.userPreferences = sessionManagerProvider.get();
    instance.apiInterface = apiProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
