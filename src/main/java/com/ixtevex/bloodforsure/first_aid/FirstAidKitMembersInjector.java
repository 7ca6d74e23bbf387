package com.ixtevex.bloodforsure.first_aid;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import d.b_2;
import g.a.a_2;

/**
 * Fills the injected fields of FirstAidKit from the supplied a_2 instances.
 */
public final class FirstAidKitMembersInjector implements b_2<FirstAidKit> {

    private final a_2<UserPreferences> utilityProvider;
    private final a_2<FirebaseAnalytics> analyticsProvider;

    public FirstAidKitMembersInjector(a_2<UserPreferences> utilityProvider,
                                      a_2<FirebaseAnalytics> analyticsProvider) {
        this.utilityProvider = utilityProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory; the result is the same as calling the constructor.
     */
    public static b_2<FirstAidKit> create(
            a_2<UserPreferences> utilityProvider, a_2<FirebaseAnalytics> analyticsProvider) {
        return new FirstAidKitMembersInjector(utilityProvider, analyticsProvider);
    }

    @Override
    public void a(FirstAidKit instance) {
        // A null instance fails here with an NPE before any field is set.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Shared fields are set first, then the fields declared on FirstAidKit.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.analytics = analyticsProvider.get();
        // utilityProvider is read a second time, this time for userInfo.
        instance.userInfo = utilityProvider.get();
    }

}
