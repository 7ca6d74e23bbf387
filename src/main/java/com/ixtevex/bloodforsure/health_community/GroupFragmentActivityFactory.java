package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Fills the injected fields of a GroupFragmentActivity from five providers given at creation.
 */
public final class GroupFragmentActivityFactory implements d.b_2<GroupFragmentActivity> {
	private final g.a.a_2<ApiInterface> apiProvider;

	private final g.a.a_2<com.google.firebase.database.h_2> firstDatabaseProvider;

	private final g.a.a_2<com.google.firebase.database.h_2> secondDatabaseProvider;

	private final g.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider;

	private final g.a.a_2<UserPreferences> utilityProvider;

	/**
	 * Parameter order differs from field order. create() forwards in the same order, so keep the
	 * two matched.
	 */
	public GroupFragmentActivityFactory(g.a.a_2<UserPreferences> utilityProvider, g.a.a_2<ApiInterface> apiProvider,
										g.a.a_2<com.google.firebase.database.h_2> firstDatabaseProvider, g.a.a_2<com.google.firebase.database.h_2> secondDatabaseProvider,
										g.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
		this.utilityProvider = utilityProvider;
		this.apiProvider = apiProvider;
		this.firstDatabaseProvider = firstDatabaseProvider;
		this.secondDatabaseProvider = secondDatabaseProvider;
		this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
	}

	public static d.b_2<GroupFragmentActivity> create(g.a.a_2<UserPreferences> utilityProvider, g.a.a_2<ApiInterface> apiProvider, g.a.a_2<com.google.firebase.database.h_2> firstDatabaseProvider, g.a.a_2<com.google.firebase.database.h_2> secondDatabaseProvider, g.a.a_2<FirebaseAnalytics> firebaseAnalyticsProvider) {
		return new GroupFragmentActivityFactory(utilityProvider, apiProvider, firstDatabaseProvider, secondDatabaseProvider, firebaseAnalyticsProvider);
	}

	@Override
	public void a(GroupFragmentActivity instance) {
		// A null instance fails at once with a clear message, before any field is written.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// The shared helper runs first; utility is then assigned again below from the same
		// provider.
		UtilityMembersInjector.injectUtility(instance, this.utilityProvider);
		instance.apiInterface = apiProvider.get();
		instance.utility = utilityProvider.get();
		// Both database providers have the same type, so only argument order tells them apart, and
		// swapping them compiles silently.
		instance.groupReference = firstDatabaseProvider.get();
		instance.userReference = secondDatabaseProvider.get();
		instance.analytics = firebaseAnalyticsProvider.get();
	}
}
