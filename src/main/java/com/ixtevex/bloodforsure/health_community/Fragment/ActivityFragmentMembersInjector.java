/*
 * Dagger members injector that fills ActivityFragment's package-private apiInterface, appUtility
 * and databaseReference fields from three providers. The constructor, or create, stores the
 * providers, and injectMembers assigns each provider's get() result to the matching field. It has
 * to run before the fragment loads data, because loadActivities reads databaseReference.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class ActivityFragmentMembersInjector implements MembersInjector<ActivityFragment> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPreferences> appUtilityProvider;

  private final Provider<DatabaseReference> databaseProvider;

  public ActivityFragmentMembersInjector(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPreferences> appUtilityProvider,
      Provider<DatabaseReference> databaseProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.appUtilityProvider = appUtilityProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static factory that calls the constructor and returns the MembersInjector interface type.
   */
  public static MembersInjector<ActivityFragment> create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPreferences> appUtilityProvider,
      Provider<DatabaseReference> databaseProvider) {
    return new ActivityFragmentMembersInjector(apiInterfaceProvider, appUtilityProvider, databaseProvider);
  }

  @Override
  public void injectMembers(ActivityFragment instance) {
    // A null target is rejected at once with NullPointerException, before any provider is asked
    // for a value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection; whether the result is shared or fresh depends on
    // how that provider is bound.
    instance.apiInterface = apiInterfaceProvider.get();
    instance.appUtility = appUtilityProvider.get();
    instance.databaseReference = databaseProvider.get();
  }
}
