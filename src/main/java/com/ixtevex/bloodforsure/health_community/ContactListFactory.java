/*
 * Fills the injectable fields of a ContactList from four providers. The constructor or create()
 * stores the providers. injectMembers() then asks each provider for a value field by field. Before
 * that, it passes the user-preferences provider to UtilityMembersInjector.injectUtility, so that
 * setup runs before the class's own fields are set.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class ContactListFactory implements dagger.MembersInjector<ContactList> {
	private final javax.inject.Provider<ApiInterface> apiProvider;

	private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

	private final javax.inject.Provider<WebServiceDatabaseHelper> repositoryProvider;

	private final javax.inject.Provider<UserPreferences> utilityProvider;

	/**
	 * The parameter order differs from the field declaration order. create() forwards its
	 * arguments in this same order, so a caller must follow this signature.
	 */
	public ContactListFactory(javax.inject.Provider<UserPreferences> utilityProvider, javax.inject.Provider<ApiInterface> apiProvider,
							  javax.inject.Provider<FirebaseAnalytics> analyticsProvider,
							  javax.inject.Provider<WebServiceDatabaseHelper> repositoryProvider) {
		this.utilityProvider = utilityProvider;
		this.apiProvider = apiProvider;
		this.analyticsProvider = analyticsProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static dagger.MembersInjector<ContactList> create(javax.inject.Provider<UserPreferences> utilityProvider, javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider, javax.inject.Provider<WebServiceDatabaseHelper> repositoryProvider) {
		return new ContactListFactory(utilityProvider, apiProvider, analyticsProvider, repositoryProvider);
	}

	@Override
	public void injectMembers(ContactList instance) {
		// Rejects a null instance before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		UtilityMembersInjector.injectUtility(instance, this.utilityProvider);
		// The preferences provider is queried a second time here. Whether sessionManager2 is the
		// same object that injectUtility received depends on that provider's scope.
		instance.sessionManager2 = utilityProvider.get();
		instance.apiInterface = apiProvider.get();
		instance.analytics = analyticsProvider.get();
		instance.userProfile = repositoryProvider.get();
	}
}
