/*
 * Supplies TargetAchievedAcitivity's UserPreferences field, which onCreate reads for the height
 * right after its inject(this) call.
 */
package com.ixtevex.bloodforsure.pedometer;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TargetAchievedAcitivity_MembersInjector implements MembersInjector<TargetAchievedAcitivity> {
    private final Provider<UserPreferences> utilityProvider;

    public TargetAchievedAcitivity_MembersInjector(Provider<UserPreferences> utilityProvider) {
        this.utilityProvider = utilityProvider;
    }

    public static MembersInjector<TargetAchievedAcitivity> create(Provider<UserPreferences> utilityProvider) {
        return new TargetAchievedAcitivity_MembersInjector(utilityProvider);
    }

    @Override
    public void injectMembers(TargetAchievedAcitivity instance) {
        // A null activity fails here, before the provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // injectUtility gets the activity and provider first; stepsHistory then takes its own
        // get() from the same provider.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.stepsHistory = utilityProvider.get();
    }
}
