/*
 * Fills the user preferences, database reference and analytics fields of a recent activities
 * screen from three providers. create only wraps the providers; nothing is fetched until
 * injectMembers runs, and each call to it calls get() on every provider again.
 */
package com.ixtevex.bloodforsure.health_activities;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RecentActivities_MembersInjector implements MembersInjector<RecentActivities> {
    private final Provider<UserPreferences> utilityProvider;
    private final Provider<DatabaseReference> databaseProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public RecentActivities_MembersInjector(Provider<UserPreferences> utilityProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.utilityProvider = utilityProvider;
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<RecentActivities> create(Provider<UserPreferences> utilityProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new RecentActivities_MembersInjector(utilityProvider, databaseProvider, analyticsProvider);
    }


    @Override
    public void injectMembers(RecentActivities instance) {
        // A null target is rejected before any provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The shared helper receives the preferences provider itself before the direct assignments
        // below. utility is then set from its own get() call, so the field holds that later value.
        com.ixtevex.bloodforsure.UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.utility = utilityProvider.get();
        instance.database = databaseProvider.get();
        instance.analytics = analyticsProvider.get();
    }

}
