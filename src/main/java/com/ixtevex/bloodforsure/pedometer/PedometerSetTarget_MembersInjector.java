/*
 * Sets the injected fields of PedometerSetTarget from four providers. PedometerSetTarget reads
 * preferences right after its inject(this) call in onCreate and needs itemWidth once the adapter
 * is built, so these fields must be in place by then.
 */
package com.ixtevex.bloodforsure.pedometer;

import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class PedometerSetTarget_MembersInjector implements MembersInjector<PedometerSetTarget> {
    private final Provider<UserPreferences> utilityProvider;
    private final Provider<StepsPreferences> preferencesProvider;
    private final Provider<Float> itemWidthProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public PedometerSetTarget_MembersInjector(Provider<UserPreferences> utilityProvider, Provider<StepsPreferences> preferencesProvider, Provider<Float> itemWidthProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.utilityProvider = utilityProvider;
        this.preferencesProvider = preferencesProvider;
        this.itemWidthProvider = itemWidthProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<PedometerSetTarget> create(Provider<UserPreferences> utilityProvider, Provider<StepsPreferences> preferencesProvider, Provider<Float> itemWidthProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new PedometerSetTarget_MembersInjector(utilityProvider, preferencesProvider, itemWidthProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(PedometerSetTarget instance) {
        // A null activity fails here, before any provider is asked for a value.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The activity and the UserPreferences provider go to UtilityMembersInjector.injectUtility
        // first; the same provider is then asked again for stepsHistory below.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.preferences = preferencesProvider.get();
        // The provider's Float is unboxed into the primitive field.
        instance.itemWidth = itemWidthProvider.get();
        instance.stepsHistory = utilityProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
