/*
 * Fills the injectable fields of a GroupDetails from six providers. The user-preferences provider
 * is first handed to UtilityMembersInjector.injectUtility, then read again for the utility field.
 * The second database-reference provider is read twice, once for userReference and once for
 * userGroupReference. Both fields therefore share the same reference only if that provider returns
 * the same object each time. injectMembers() sets the fields in a fixed order, one provider call
 * per field.
 */
package com.ixtevex.bloodforsure.health_community;

import android.content.Context;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class GroupDetailsMembersInjector_Factory implements dagger.MembersInjector<GroupDetails> {
	private final javax.inject.Provider<ApiInterface> apiProvider;

	private final javax.inject.Provider<Context> contextProvider;

	/**
	 * Supplies groupReference.
	 */
	private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider;

	/**
	 * Supplies both userReference and userGroupReference through separate get() calls.
	 */
	private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondDatabaseProvider;

	private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

	private final javax.inject.Provider<UserPreferences> utilityProvider;

	public GroupDetailsMembersInjector_Factory(javax.inject.Provider<UserPreferences> utilityProvider, javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<Context> contextProvider,
											   javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondDatabaseProvider,
											   javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
		this.utilityProvider = utilityProvider;
		this.apiProvider = apiProvider;
		this.contextProvider = contextProvider;
		this.databaseProvider = databaseProvider;
		this.secondDatabaseProvider = secondDatabaseProvider;
		this.analyticsProvider = analyticsProvider;
	}

	public static dagger.MembersInjector<GroupDetails> create(javax.inject.Provider<UserPreferences> utilityProvider, javax.inject.Provider<ApiInterface> apiProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> databaseProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> secondDatabaseProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
		return new GroupDetailsMembersInjector_Factory(utilityProvider, apiProvider, contextProvider, databaseProvider, secondDatabaseProvider, analyticsProvider);
	}

	@Override
	public void injectMembers(GroupDetails instance) {
		// Rejects a null instance before any provider is asked for a value.
		if (instance == null) {
			throw new NullPointerException("Cannot inject members into a null reference");
		}
		// Runs before the class's own fields are set, so the shared utility setup happens first.
		UtilityMembersInjector.injectUtility(instance, this.utilityProvider);
		instance.apiInterface = apiProvider.get();
		// A second read of the preferences provider, separate from the one passed to injectUtility
		// above.
		instance.utility = utilityProvider.get();
		instance.context = contextProvider.get();
		instance.groupReference = databaseProvider.get();
		instance.userReference = secondDatabaseProvider.get();
		instance.analytics = analyticsProvider.get();
		// A third database read, from the same provider as userReference. Whether it yields the
		// same object depends on that provider's scope.
		instance.userGroupReference = secondDatabaseProvider.get();
	}
}
