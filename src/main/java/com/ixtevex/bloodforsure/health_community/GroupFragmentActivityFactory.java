/*
 * Fills the injectable fields of a GroupFragmentActivity from five providers. The user-preferences
 * provider is first passed to UtilityMembersInjector.injectUtility and then read again for the
 * utility field. The two database-reference providers feed groupReference and userReference
 * respectively, so their order in the constructor and in create() decides which reference lands
 * where. Each field gets one provider call in injectMembers().
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class GroupFragmentActivityFactory implements dagger.MembersInjector<GroupFragmentActivity> {
	private final javax.inject.Provider<ApiInterface> apiProvider;

	/**
	 * Supplies groupReference.
	 */
	private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> firstDatabaseProvider;

	/**
	 * Supplies userReference.
	 */
	private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondDatabaseProvider;

	private final javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider;

	private final javax.inject.Provider<UserPreferences> utilityProvider;

	/**
	 * The second parameter position is the API provider, not a database provider. Swapping the two
	 * reference providers here would swap groupReference and userReference.
	 */
	public GroupFragmentActivityFactory(javax.inject.Provider<UserPreferences> utilityProvider, javax.inject.Provider<ApiInterface> apiProvider,
										javax.inject.Provider<com.google.firebase.database.DatabaseReference> firstDatabaseProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondDatabaseProvider,
										javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
		this.utilityProvider = utilityProvider;
		this.apiProvider = apiProvider;
		this.firstDatabaseProvider = firstDatabaseProvider;
		this.secondDatabaseProvider = secondDatabaseProvider;
		this.firebaseAnalyticsProvider = firebaseAnalyticsProvider;
	}

	public static dagger.MembersInjector<GroupFragmentActivity> create(javax.inject.Provider<UserPreferences> utilityProvider, javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> firstDatabaseProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondDatabaseProvider, javax.inject.Provider<FirebaseAnalytics> firebaseAnalyticsProvider) {
		return new GroupFragmentActivityFactory(utilityProvider, apiProvider, firstDatabaseProvider, secondDatabaseProvider, firebaseAnalyticsProvider);
	}

	@Override
	public void injectMembers(GroupFragmentActivity instance) {
		// Rejects a null instance before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Shared utility setup runs before the class's own fields are assigned.
		UtilityMembersInjector.injectUtility(instance, this.utilityProvider);
		instance.apiInterface = apiProvider.get();
		instance.utility = utilityProvider.get();
		instance.groupReference = firstDatabaseProvider.get();
		instance.userReference = secondDatabaseProvider.get();
		instance.analytics = firebaseAnalyticsProvider.get();
	}
}
