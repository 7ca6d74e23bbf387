package com.ixtevex.bloodforsure.utility;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;

/**
 * Fills the five injected fields of an hourly steps job, asking each provider once per injection.
 */
public final class StepsJobMembersInjector implements d.b_2<FireBaseJobServiceHourlySteps> {
    private final g.a.a_2<StepsDatabaseHelper> stepDaoProvider;
    /**
     * Supplies StepsPreferences and is stored into stepPrefs.
     */
    private final g.a.a_2<StepsPreferences> dailyStepsDaoProvider;
    private final g.a.a_2<UserPreferences> profileProvider;
    /**
     * firebaseRef and userRef share a type. Only the argument order keeps them apart, so swapping
     * them here or in create compiles silently.
     */
    private final g.a.a_2<com.google.firebase.database.h_2> firebaseRefProvider;
    private final g.a.a_2<com.google.firebase.database.h_2> userRefProvider;

    public StepsJobMembersInjector(g.a.a_2<StepsDatabaseHelper> stepDaoProvider
            , g.a.a_2<StepsPreferences> dailyStepsDaoProvider
            , g.a.a_2<UserPreferences> profileProvider,g.a.a_2<com.google.firebase.database.h_2> firebaseRefProvider, g.a.a_2<com.google.firebase.database.h_2> userRefProvider) {
        this.stepDaoProvider = stepDaoProvider;
        this.dailyStepsDaoProvider = dailyStepsDaoProvider;
        this.profileProvider = profileProvider;
        this.firebaseRefProvider = firebaseRefProvider;
        this.userRefProvider = userRefProvider;
    }

    /**
     * Static factory that does exactly what the constructor does.
     */
    public static d.b_2<FireBaseJobServiceHourlySteps> create(g.a.a_2<StepsDatabaseHelper> stepDaoProvider, g.a.a_2<StepsPreferences> dailyStepsDaoProvider, g.a.a_2<UserPreferences> profileProvider, g.a.a_2<com.google.firebase.database.h_2> firebaseRefProvider, g.a.a_2<com.google.firebase.database.h_2> userRefProvider) {
        return new StepsJobMembersInjector(stepDaoProvider, dailyStepsDaoProvider, profileProvider, firebaseRefProvider, userRefProvider);
    }

    @Override
    public void a(FireBaseJobServiceHourlySteps instance) {
        // Rejects null up front with a message, before any provider is asked.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.stepDao = stepDaoProvider.get();
        instance.stepPrefs = dailyStepsDaoProvider.get();
        instance.userPrefs = profileProvider.get();
        instance.firebaseRef = firebaseRefProvider.get();
        instance.userRef = userRefProvider.get();
    }
}
