/*
 * Dagger members injector that fills WaterFragment's package-private apiInterface, appUtility,
 * context and databaseReference fields from four providers. The constructor, or create, stores the
 * providers in that order, and injectMembers writes each provider's get() result into its field.
 * It must run before loadWater, which reads databaseReference. The argument order of the
 * constructor and create sets which provider feeds which field.
 */
package com.ixtevex.bloodforsure.health_community.Fragment;

import android.content.Context;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class WaterFragmentMembersInjector implements MembersInjector<WaterFragment> {
  private final Provider<ApiInterface> apiInterfaceProvider;

  private final Provider<UserPreferences> appUtilityProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseReference> databaseProvider;

  public WaterFragmentMembersInjector(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPreferences> appUtilityProvider,
      Provider<Context> contextProvider,
      Provider<DatabaseReference> databaseProvider) {
    this.apiInterfaceProvider = apiInterfaceProvider;
    this.appUtilityProvider = appUtilityProvider;
    this.contextProvider = contextProvider;
    this.databaseProvider = databaseProvider;
  }

  /**
   * Static factory that calls the constructor with the same four providers in the same order.
   */
  public static MembersInjector<WaterFragment> create(
      Provider<ApiInterface> apiInterfaceProvider,
      Provider<UserPreferences> appUtilityProvider,
      Provider<Context> contextProvider,
      Provider<DatabaseReference> databaseProvider) {
    return new WaterFragmentMembersInjector(apiInterfaceProvider, appUtilityProvider, contextProvider, databaseProvider);
  }

  @Override
  public void injectMembers(WaterFragment instance) {
    // A null target is rejected with NullPointerException before any provider is asked for a
    // value.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Each provider is asked on every injection; whether its value is shared depends on its
    // binding.
    instance.apiInterface = apiInterfaceProvider.get();
    instance.appUtility = appUtilityProvider.get();
    instance.context = contextProvider.get();
    instance.databaseReference = databaseProvider.get();
  }
}
