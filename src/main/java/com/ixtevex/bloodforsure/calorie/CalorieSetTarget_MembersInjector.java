/*
 * Dagger members injector for CalorieSetTarget. create wraps four providers. injectMembers first
 * hands the activity and the settings provider to UtilityMembersInjector.injectUtility, then fills
 * calorieStore, defaultCalorie, firebaseAnalytics and appSettings. CalorieSetTarget.onCreate
 * triggers this through the app component before it reads calorieStore.
 */
package com.ixtevex.bloodforsure.calorie;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CalorieSetTarget_MembersInjector implements MembersInjector<CalorieSetTarget> {
    private final Provider<UserPreferences> appSettings;
    private final Provider<CaloriePreferences> calorieStore;
    private final Provider<Float> defaultCalorie;
    private final Provider<FirebaseAnalytics> firebaseAnalytics;

    public CalorieSetTarget_MembersInjector(Provider<UserPreferences> appSettings, Provider<CaloriePreferences> calorieStore, Provider<Float> defaultCalorie, Provider<FirebaseAnalytics> firebaseAnalytics) {
        this.appSettings = appSettings;
        this.calorieStore = calorieStore;
        this.defaultCalorie = defaultCalorie;
        this.firebaseAnalytics = firebaseAnalytics;
    }

    public static MembersInjector<CalorieSetTarget> create(Provider<UserPreferences> appSettings, Provider<CaloriePreferences> calorieStore, Provider<Float> defaultCalorie, Provider<FirebaseAnalytics> firebaseAnalytics) {
        return new CalorieSetTarget_MembersInjector(appSettings, calorieStore, defaultCalorie, firebaseAnalytics);
    }

    @Override
    public void injectMembers(CalorieSetTarget instance) {
        // A null activity throws before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The shared injection runs first; appSettings.get() is called again later for the
        // activity's own field, so each injection makes two lookups.
        UtilityMembersInjector.injectUtility(instance, appSettings);
        instance.calorieStore = calorieStore.get();
        // defaultCalorie comes from a Float provider; unboxing a null value would throw here.
        instance.defaultCalorie = defaultCalorie.get();
        instance.firebaseAnalytics = firebaseAnalytics.get();
        instance.appSettings = appSettings.get();
    }
}
