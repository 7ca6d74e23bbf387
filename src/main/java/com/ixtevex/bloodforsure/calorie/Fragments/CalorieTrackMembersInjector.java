/*
 * Dagger members injector for CalorieTrack. It holds one Provider per dependency, and when
 * injectMembers runs it asks each provider for a value and writes it straight into the fragment's
 * non-private fields. Injection has to happen before anything reads targetStore, userSession,
 * databaseRef or analytics. CalorieTrackCallback reads the target store, and
 * SetTargetClickListener reads the session and analytics.
 */
package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

public final class CalorieTrackMembersInjector implements dagger.MembersInjector<CalorieTrack> {
    private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;
    private final javax.inject.Provider<DatabaseReference> databaseRefProvider;
    private final javax.inject.Provider<UserPreferences> userSessionProvider;
    private final javax.inject.Provider<CaloriePreferences> trackerProvider;

    public CalorieTrackMembersInjector(javax.inject.Provider<CaloriePreferences> trackerProvider, javax.inject.Provider<UserPreferences> userSessionProvider, javax.inject.Provider<DatabaseReference> databaseRefProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        this.trackerProvider = trackerProvider;
        this.userSessionProvider = userSessionProvider;
        this.databaseRefProvider = databaseRefProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void injectMembers(CalorieTrack calorieTrack) {
        // A null target fails fast with a NullPointerException before any field is assigned.
        if (calorieTrack == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each provider's get is called once per injection. Whether the same instance comes
            // back each time depends on how the providers were built.
            calorieTrack.targetStore = this.trackerProvider.get();
            calorieTrack.userSession = this.userSessionProvider.get();
            calorieTrack.databaseRef = this.databaseRefProvider.get();
            calorieTrack.analytics = this.analyticsProvider.get();
        }
    }

    /**
     * Static factory taking the providers in the same order as the constructor and returning the
     * result as the MembersInjector interface.
     */
    public static dagger.MembersInjector<CalorieTrack> create(javax.inject.Provider<CaloriePreferences> trackerProvider, javax.inject.Provider<UserPreferences> userSessionProvider, javax.inject.Provider<DatabaseReference> databaseRefProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        return new CalorieTrackMembersInjector(trackerProvider, userSessionProvider, databaseRefProvider, analyticsProvider);
    }
}
