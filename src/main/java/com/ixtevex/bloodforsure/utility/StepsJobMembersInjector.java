/*
 * Members injector for the hourly steps job service. It keeps one provider per injected field, and
 * injectMembers copies a value from each provider into the matching field of the instance. create
 * is a static factory with the same argument order as the constructor. Injection must run before
 * anything reads stepDao, stepPrefs, userPrefs, firebaseRef or userRef, as StepsDataSetHandler
 * does.
 */
package com.ixtevex.bloodforsure.utility;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;

public final class StepsJobMembersInjector implements dagger.MembersInjector<FireBaseJobServiceHourlySteps> {
    private final javax.inject.Provider<StepsDatabaseHelper> stepDaoProvider;
    /**
     * Supplies the StepsPreferences assigned to stepPrefs.
     */
    private final javax.inject.Provider<StepsPreferences> dailyStepsDaoProvider;
    private final javax.inject.Provider<UserPreferences> profileProvider;
    /**
     * firebaseRefProvider and userRefProvider have the same type, so only argument position tells
     * them apart; swapping the arguments would swap firebaseRef and userRef.
     */
    private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> firebaseRefProvider;
    private final javax.inject.Provider<com.google.firebase.database.DatabaseReference> userRefProvider;

    public StepsJobMembersInjector(javax.inject.Provider<StepsDatabaseHelper> stepDaoProvider
            , javax.inject.Provider<StepsPreferences> dailyStepsDaoProvider
            , javax.inject.Provider<UserPreferences> profileProvider,javax.inject.Provider<com.google.firebase.database.DatabaseReference> firebaseRefProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> userRefProvider) {
        this.stepDaoProvider = stepDaoProvider;
        this.dailyStepsDaoProvider = dailyStepsDaoProvider;
        this.profileProvider = profileProvider;
        this.firebaseRefProvider = firebaseRefProvider;
        this.userRefProvider = userRefProvider;
    }

    public static dagger.MembersInjector<FireBaseJobServiceHourlySteps> create(javax.inject.Provider<StepsDatabaseHelper> stepDaoProvider, javax.inject.Provider<StepsPreferences> dailyStepsDaoProvider, javax.inject.Provider<UserPreferences> profileProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> firebaseRefProvider, javax.inject.Provider<com.google.firebase.database.DatabaseReference> userRefProvider) {
        return new StepsJobMembersInjector(stepDaoProvider, dailyStepsDaoProvider, profileProvider, firebaseRefProvider, userRefProvider);
    }

    @Override
    public void injectMembers(FireBaseJobServiceHourlySteps instance) {
        // Fails with a clear message instead of a bare NullPointerException at the first field
        // write.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // get() is called on each injection, so whether instances are shared between injections
        // depends on how each provider is scoped.
        instance.stepDao = stepDaoProvider.get();
        instance.stepPrefs = dailyStepsDaoProvider.get();
        instance.userPrefs = profileProvider.get();
        instance.firebaseRef = firebaseRefProvider.get();
        instance.userRef = userRefProvider.get();
    }
}
