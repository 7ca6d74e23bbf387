package com.ixtevex.bloodforsure.weight_reminder.Fragments;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.ixtevex.bloodforsure.weight_reminder.database.WeightDatabaseHelper;
import com.google.firebase.analytics.FirebaseAnalytics;

/**
 * Writes the package-visible injected fields of WeightTrack directly, so it must live in the same
 * package. Each provider is asked once per injection.
 */
public final class WeightTrackInjector implements d.b_2<WeightTrack> {
    private final g.a.a_2<WeightDatabaseHelper> weightRecordsProvider;
    private final g.a.a_2<UserPreferences> userPrefsProvider;
    private final g.a.a_2<FirebaseAnalytics> analyticsProvider;

    public WeightTrackInjector(g.a.a_2<WeightDatabaseHelper> weightRecordsProvider, g.a.a_2<UserPreferences> userPrefsProvider, g.a.a_2<FirebaseAnalytics> analyticsProvider) {
        this.weightRecordsProvider = weightRecordsProvider;
        this.userPrefsProvider = userPrefsProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static d.b_2<WeightTrack> newInstance(g.a.a_2<WeightDatabaseHelper> weightRecordsProvider, g.a.a_2<UserPreferences> userPrefsProvider, g.a.a_2<FirebaseAnalytics> analyticsProvider) {
        return new WeightTrackInjector(weightRecordsProvider, userPrefsProvider, analyticsProvider);
    }

    @Override
    public void a(WeightTrack instance) {
        // A null target is rejected with NullPointerException before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            instance.weightRecords = this.weightRecordsProvider.get();
            instance.userPrefs = this.userPrefsProvider.get();
            instance.analytics = this.analyticsProvider.get();
        }
    }
}
