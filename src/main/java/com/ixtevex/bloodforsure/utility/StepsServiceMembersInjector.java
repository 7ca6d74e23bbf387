/*
 * Dagger-style members injector for StepsCompleteJobService, built through create from a provider
 * of StepsPreferences.
 */
package com.ixtevex.bloodforsure.utility;

import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;

/** Injects the pedometer preferences into {@code StepsCompleteJobService}. */
public final class StepsServiceMembersInjector implements dagger.MembersInjector<StepsCompleteJobService> {

    private final javax.inject.Provider<StepsPreferences> pedometerPrefsProvider;

    public StepsServiceMembersInjector(javax.inject.Provider<StepsPreferences> pedometerPrefsProvider) {
        this.pedometerPrefsProvider = pedometerPrefsProvider;
    }

    public static dagger.MembersInjector<StepsCompleteJobService> create(
            javax.inject.Provider<StepsPreferences> pedometerPrefsProvider) {
        return new StepsServiceMembersInjector(
                pedometerPrefsProvider);
    }
    @Override
    public void injectMembers(StepsCompleteJobService instance) {
        // A null instance is rejected with a NullPointerException before the provider is touched.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Asks the provider on every call, so whether instances share one StepsPreferences depends
        // on the provider's scope.
        instance.pedometerStore = pedometerPrefsProvider.get();
    }

}
