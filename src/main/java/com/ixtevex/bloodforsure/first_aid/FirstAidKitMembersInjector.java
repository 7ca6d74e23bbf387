/*
 * Sets the injected fields of a FirstAidKit from two providers, which the constructor or create
 * stores. injectMembers rejects a null instance, lets UtilityMembersInjector.injectUtility fill
 * the shared fields from the UserPreferences provider, and then assigns analytics and userInfo,
 * each from its own get() call.
 */
package com.ixtevex.bloodforsure.first_aid;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Fills the injected fields of FirstAidKit from the supplied providers.
 */
public final class FirstAidKitMembersInjector implements MembersInjector<FirstAidKit> {

    private final Provider<UserPreferences> utilityProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public FirstAidKitMembersInjector(Provider<UserPreferences> utilityProvider,
                                      Provider<FirebaseAnalytics> analyticsProvider) {
        this.utilityProvider = utilityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<FirstAidKit> create(
            Provider<UserPreferences> utilityProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new FirstAidKitMembersInjector(utilityProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(FirstAidKit instance) {
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.analytics = analyticsProvider.get();
        // userInfo takes a second get() on the same provider that injectUtility already used, so
        // whether both hold one object depends on how that provider is bound.
        instance.userInfo = utilityProvider.get();
    }

}
