/*
 * Dagger members injector that fills a CalorieTrends fragment's fields from seven providers
 * supplied at construction. create is a static factory that does the same as the constructor.
 * injectMembers calls get() on each provider in turn and assigns the result. The entry store goes
 * to calorieStats and the preferences to goalSettings. The two Float providers go to barScale and
 * barStep, followed by the user session, the database reference and analytics.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalorieTrendsMembersInjector implements MembersInjector<CalorieTrends> {
    private final Provider<CalorieDatabase> entryStoreProvider;
    private final Provider<CaloriePreferences> targetProvider;
    /**
     * These two Float providers differ only by position. The third constructor argument feeds
     * barScale and the fourth feeds barStep, so swapping the arguments swaps the values without
     * any error.
     */
    private final Provider<Float> spacingProvider;
    private final Provider<Float> offsetProvider;
    private final Provider<UserPreferences> userSessionProvider;
    private final Provider<DatabaseReference> databaseProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public CalorieTrendsMembersInjector(Provider<CalorieDatabase> entryStoreProvider, Provider<CaloriePreferences> targetProvider, Provider<Float> spacingProvider, Provider<Float> offsetProvider, Provider<UserPreferences> userSessionProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.entryStoreProvider = entryStoreProvider;
        this.targetProvider = targetProvider;
        this.spacingProvider = spacingProvider;
        this.offsetProvider = offsetProvider;
        this.userSessionProvider = userSessionProvider;
        this.databaseProvider = databaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<CalorieTrends> create(Provider<CalorieDatabase> entryStoreProvider, Provider<CaloriePreferences> targetProvider, Provider<Float> spacingProvider, Provider<Float> offsetProvider, Provider<UserPreferences> userSessionProvider, Provider<DatabaseReference> databaseProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new CalorieTrendsMembersInjector(entryStoreProvider, targetProvider, spacingProvider, offsetProvider, userSessionProvider, databaseProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(CalorieTrends f) {
        // A null fragment fails at once, before any provider is called.
        if (f == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Whether each get() returns a new or a shared instance depends on the provider's scope.
        f.calorieStats = entryStoreProvider.get();
        f.goalSettings = targetProvider.get();
        f.barScale = spacingProvider.get();
        f.barStep = offsetProvider.get();
        f.userSession = userSessionProvider.get();
        f.database = databaseProvider.get();
        f.analytics = analyticsProvider.get();
    }
}
