/*
 * A Dagger members injector for ActivityTrends that holds six providers. On each injectMembers
 * call it copies one value from each provider into the matching field of the target. The
 * constructor and the static create factory take the providers in the same order, and that
 * position is what decides which field each provider fills.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityTrendsMembersInjector implements MembersInjector<ActivityTrends> {
    private final Provider<ActivityDatabase> activityProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<DatabaseReference> databaseProvider;
    /**
     * Two providers have the type Provider<Float>, so only their position tells them apart: the
     * third constructor argument feeds scale and the fourth feeds baseline.
     */
    private final Provider<Float> floatProvider;
    private final Provider<Float> secondFloatProvider;
    private final Provider<UserPreferences> utilityProvider;

    /**
     * The parameter order decides the wiring, not the field order. Swapping the two Float
     * arguments would swap scale and baseline without any compile error.
     */
    public ActivityTrendsMembersInjector(Provider<ActivityDatabase> activityProvider, Provider<UserPreferences> utilityProvider, Provider<Float> floatProvider, Provider<Float> secondFloatProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.activityProvider = activityProvider;
        this.utilityProvider = utilityProvider;
        this.floatProvider = floatProvider;
        this.secondFloatProvider = secondFloatProvider;
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<ActivityTrends> create(Provider<ActivityDatabase> activityProvider, Provider<UserPreferences> utilityProvider, Provider<Float> floatProvider, Provider<Float> secondFloatProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new ActivityTrendsMembersInjector(activityProvider, utilityProvider, floatProvider, secondFloatProvider, databaseProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(ActivityTrends trends) {
        // A null target throws before any provider is called, so no field is assigned.
        if (trends == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            trends.activityRepository = this.activityProvider.get();
            trends.userSession = this.utilityProvider.get();
            trends.scale = this.floatProvider.get();
            trends.baseline = this.secondFloatProvider.get();
            // The DatabaseReference goes into historyDatabase. The listeners in this package read
            // activityDatabase, which this injector does not set.
            trends.historyDatabase = this.databaseProvider.get();
            trends.analytics = this.analyticsProvider.get();
        }
    }
}
