package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Fills the injected fields of a ContactList from four providers given at creation.
 */
public final class ContactListFactory implements d.b_2<ContactList> {
	private final g.a.a_2<ApiInterface> apiProvider;

	private final g.a.a_2<FirebaseAnalytics> analyticsProvider;

	private final g.a.a_2<WebServiceDatabaseHelper> repositoryProvider;

	private final g.a.a_2<UserPreferences> utilityProvider;

	/**
	 * create() forwards arguments in this constructor order; keep the two matched when a provider
	 * is added.
	 */
	public ContactListFactory(g.a.a_2<UserPreferences> utilityProvider, g.a.a_2<ApiInterface> apiProvider,
							  g.a.a_2<FirebaseAnalytics> analyticsProvider,
							  g.a.a_2<WebServiceDatabaseHelper> repositoryProvider) {
		this.utilityProvider = utilityProvider;
		this.apiProvider = apiProvider;
		this.analyticsProvider = analyticsProvider;
		this.repositoryProvider = repositoryProvider;
	}

	public static d.b_2<ContactList> create(g.a.a_2<UserPreferences> utilityProvider, g.a.a_2<ApiInterface> apiProvider, g.a.a_2<FirebaseAnalytics> analyticsProvider, g.a.a_2<WebServiceDatabaseHelper> repositoryProvider) {
		return new ContactListFactory(utilityProvider, apiProvider, analyticsProvider, repositoryProvider);
	}

	@Override
	public void a(ContactList instance) {
		// A null instance fails at once with a clear message, before any field is written.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The shared helper runs first; sessionManager2 is then assigned from the same utility
		// provider.
		UtilityMembersInjector.injectUtility(instance, this.utilityProvider);
		instance.sessionManager2 = utilityProvider.get();
		instance.apiInterface = apiProvider.get();
		instance.analytics = analyticsProvider.get();
		// ContactSearchMapper saves search responses through userProfile, so it must be set before
		// a search runs.
		instance.userProfile = repositoryProvider.get();
	}
}
