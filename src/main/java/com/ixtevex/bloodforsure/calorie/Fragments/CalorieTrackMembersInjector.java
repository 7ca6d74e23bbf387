package com.ixtevex.bloodforsure.calorie.Fragments;

import com.ixtevex.bloodforsure.calorie.a.CaloriePreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.h_2;

/**
 * Sets the four injected fields of CalorieTrack. Each provider's get() is called on every
 * injection; this class keeps no cached instances.
 */
public final class CalorieTrackMembersInjector implements d.b_2<CalorieTrack> {
    private final g.a.a_2<FirebaseAnalytics> analyticsProvider;
    private final g.a.a_2<h_2> databaseRefProvider;
    private final g.a.a_2<UserPreferences> userSessionProvider;
    private final g.a.a_2<CaloriePreferences> trackerProvider;

    public CalorieTrackMembersInjector(g.a.a_2<CaloriePreferences> trackerProvider, g.a.a_2<UserPreferences> userSessionProvider, g.a.a_2<h_2> databaseRefProvider, g.a.a_2<FirebaseAnalytics> analyticsProvider) {
        this.trackerProvider = trackerProvider;
        this.userSessionProvider = userSessionProvider;
        this.databaseRefProvider = databaseRefProvider;
        this.analyticsProvider = analyticsProvider;
    }

    @Override
    public void a(CalorieTrack calorieTrack) {
        // A null target fails at once with NullPointerException instead of silently injecting
        // nothing.
        if (calorieTrack == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // The assignment order has no effect, because each field reads only its own provider.
            calorieTrack.targetStore = this.trackerProvider.get();
            calorieTrack.userSession = this.userSessionProvider.get();
            calorieTrack.databaseRef = this.databaseRefProvider.get();
            calorieTrack.analytics = this.analyticsProvider.get();
        }
    }

    public static d.b_2<CalorieTrack> create(g.a.a_2<CaloriePreferences> trackerProvider, g.a.a_2<UserPreferences> userSessionProvider, g.a.a_2<h_2> databaseRefProvider, g.a.a_2<FirebaseAnalytics> analyticsProvider) {
        return new CalorieTrackMembersInjector(trackerProvider, userSessionProvider, databaseRefProvider, analyticsProvider);
    }
}
