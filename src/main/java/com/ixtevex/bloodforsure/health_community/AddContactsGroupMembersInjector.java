/*
 * Fills the injected fields of an AddContactsGroup screen from four providers, under Dagger's
 * MembersInjector contract. The providers are captured once, by create or the constructor. Each
 * injectMembers call then reads every provider and assigns the result straight to the instance's
 * fields, so those fields must stay visible to this package. The UserPreferences provider is read
 * twice per call: once through the shared utility injector and once for the user field.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class AddContactsGroupMembersInjector implements MembersInjector<AddContactsGroup> {
  private final Provider<UserPreferences> utilityProvider;

  private final Provider<ApiInterface> apiProvider;

  private final Provider<FirebaseAnalytics> analyticsProvider;

  private final Provider<WebServiceDatabaseHelper> contactsRepositoryProvider;

  public AddContactsGroupMembersInjector(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterface> apiProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<WebServiceDatabaseHelper> contactsRepositoryProvider) {
    this.utilityProvider = utilityProvider;
    this.apiProvider = apiProvider;
    this.analyticsProvider = analyticsProvider;
    this.contactsRepositoryProvider = contactsRepositoryProvider;
  }

  public static MembersInjector<AddContactsGroup> create(Provider<UserPreferences> utilityProvider,
      Provider<ApiInterface> apiProvider, Provider<FirebaseAnalytics> analyticsProvider,
      Provider<WebServiceDatabaseHelper> contactsRepositoryProvider) {
    return new AddContactsGroupMembersInjector(utilityProvider, apiProvider, analyticsProvider, contactsRepositoryProvider);
  }

  @Override
  public void injectMembers(AddContactsGroup instance) {
    // A null target is rejected before any provider is read, so a failed call leaves every
    // provider untouched.
    if (instance == null) {
      throw new NullPointerException("Cannot inject members into a null reference");
    }
    // Shared utility injection runs first and this class's own fields follow. Whether both reads
    // of utilityProvider return one object depends on how that provider is scoped.
    UtilityMembersInjector.injectUtility(instance, utilityProvider);
    instance.user = utilityProvider.get();
    instance.apiService = apiProvider.get();
    instance.analytics = analyticsProvider.get();
    // The WebServiceDatabaseHelper value is stored in the field named contactPresenter.
    instance.contactPresenter = contactsRepositoryProvider.get();
  }
}
