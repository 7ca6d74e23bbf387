/*
 * Members injector that fills the three package-visible WeightTrack fields (weightRecords,
 * userPrefs, analytics) from its providers; nothing is read from the providers until injectMembers
 * runs.
 */
package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

public final class WeightTrackInjector implements dagger.MembersInjector<WeightTrack> {
    private final javax.inject.Provider<WeightDatabaseHelper> weightRecordsProvider;
    private final javax.inject.Provider<UserPreferences> userPrefsProvider;
    private final javax.inject.Provider<FirebaseAnalytics> analyticsProvider;

    /**
     * Only stores the providers; their get() is deferred to injection time.
     */
    public WeightTrackInjector(javax.inject.Provider<WeightDatabaseHelper> weightRecordsProvider, javax.inject.Provider<UserPreferences> userPrefsProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        this.weightRecordsProvider = weightRecordsProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static dagger.MembersInjector<WeightTrack> create(javax.inject.Provider<WeightDatabaseHelper> weightRecordsProvider, javax.inject.Provider<UserPreferences> userPrefsProvider, javax.inject.Provider<FirebaseAnalytics> analyticsProvider) {
        return new WeightTrackInjector(weightRecordsProvider, userPrefsProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(WeightTrack instance) {
        // A null instance throws rather than being skipped.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each call takes a value from every provider, so whether fragments share one helper
            // instance depends on how each provider is scoped.
            instance.weightRecords = this.weightRecordsProvider.get();
            instance.userPrefs = this.userPrefsProvider.get();
            instance.analytics = this.analyticsProvider.get();
        }
    }
}
