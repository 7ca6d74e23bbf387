/*
 * Dagger members injector for FirstAidActivity. injectMembers first runs the shared
 * UtilityMembersInjector step with the preferences provider, then writes appUtils and analytics
 * from their providers. Each field write makes its own get() call, so whether the two preference
 * values are the same object depends on the provider's binding.
 */
package com.ixtevex.bloodforsure.first_aid;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of FirstAidActivity from the two providers.
 */
public final class FirstAidActivityMembersInjector implements MembersInjector<FirstAidActivity> {

    private final Provider<UserPreferences> utilityProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public FirstAidActivityMembersInjector(Provider<UserPreferences> utilityProvider,
                                           Provider<FirebaseAnalytics> analyticsProvider) {
        this.utilityProvider = utilityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FirstAidActivity> create(
            Provider<UserPreferences> utilityProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new FirstAidActivityMembersInjector(utilityProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(FirstAidActivity instance) {
        // A null activity is rejected before any provider is touched, so no get() call runs for
        // it.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // This runs before the field writes and also receives utilityProvider, so that provider is
        // consulted here and again on the next line.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.appUtils = utilityProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
