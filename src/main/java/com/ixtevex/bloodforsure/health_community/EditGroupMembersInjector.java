/*
 * Fills the injected fields of an EditGroup screen from seven providers, under Dagger's
 * MembersInjector contract. The providers are captured once, and each injectMembers call reads
 * every one and assigns the result straight to EditGroup's package-visible fields. The listeners
 * in this package later read several of these fields, including context, utility, analytics and
 * groupReference. Two providers share the DatabaseReference type, so only their position tells
 * them apart: the first feeds groupReference and the second feeds userReference.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.Context;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class EditGroupMembersInjector implements MembersInjector<EditGroup> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<StorageReference> storageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<DatabaseReference> groupDatabaseProvider;

  private final Provider<DatabaseReference> membersDatabaseProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  /**
   * Keep the argument order: the two DatabaseReference providers have the same type, so swapping
   * them still compiles but swaps which reference each field receives.
   */
  public EditGroupMembersInjector(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterface> apiProvider, Provider<StorageReference> storageProvider,
      Provider<Context> contextProvider, Provider<DatabaseReference> groupDatabaseProvider,
      Provider<DatabaseReference> membersDatabaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    this.utilityProvider = utilityProvider;
    this.apiProvider = apiProvider;
    this.storageProvider = storageProvider;
    this.contextProvider = contextProvider;
    this.groupDatabaseProvider = groupDatabaseProvider;
    this.membersDatabaseProvider = membersDatabaseProvider;
    this.analyticsProvider = analyticsProvider;
  }

  public static MembersInjector<EditGroup> create(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterface> apiProvider, Provider<StorageReference> storageProvider,
      Provider<Context> contextProvider, Provider<DatabaseReference> groupDatabaseProvider,
      Provider<DatabaseReference> membersDatabaseProvider,
      Provider<FirebaseAnalytics> analyticsProvider) {
    return new EditGroupMembersInjector(utilityProvider, apiProvider, storageProvider, contextProvider, groupDatabaseProvider, membersDatabaseProvider, analyticsProvider);
  }

  @Override
  public void injectMembers(EditGroup instance) {
    // A null target throws before any provider is read.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Shared utility injection runs first, then utilityProvider is read again for the utility
    // field. Whether both reads give one object depends on the provider's scope.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.apiInterface = apiProvider.get();
    instance.utility = utilityProvider.get();
    instance.storageReference = storageProvider.get();
    // The context comes from a provider, not from the activity itself. AdminChangeListener and the
    // image loaders use this field for toasts and Glide.
    instance.context = contextProvider.get();
    instance.groupReference = groupDatabaseProvider.get();
    instance.userReference = membersDatabaseProvider.get();
    instance.analytics = analyticsProvider.get();
  }
}
