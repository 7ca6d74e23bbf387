/*
 * A Dagger members injector that fills ActivityTrack's userProfile and analytics fields from the
 * two providers given at construction. The static create factory takes the providers in the same
 * order as the constructor. Each injectMembers call asks every provider for a value.
 */
package com.ixtevex.bloodforsure.health_activities.Fragment;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import javax.inject.Provider;

import dagger.MembersInjector;

public final class ActivityTrackMembersInjector implements MembersInjector<ActivityTrack> {
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<UserPreferences> utilityProvider;

    public ActivityTrackMembersInjector(
            Provider<UserPreferences> utilityProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        this.utilityProvider = utilityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<ActivityTrack> create(
            Provider<UserPreferences> utilityProvider,
            Provider<FirebaseAnalytics> analyticsProvider
    ) {
        return new ActivityTrackMembersInjector(utilityProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(ActivityTrack track) {
        // A null target throws before either provider is called.
        if (track == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            track.userProfile = this.utilityProvider.get();
            track.analytics = this.analyticsProvider.get();
        }
    }
}
