/*
 * Dagger members injector for BlogFragment: create wraps three providers, and injectMembers fills
 * the fragment's prefs, apiInterface and analytics fields from them. Every injectMembers call asks
 * each provider for a value again, so what the fragment receives depends on how those providers
 * are scoped. The fields must be filled before the fragment uses them.
 */
package com.ixtevex.bloodforsure.blog;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedo;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BlogFragment_MembersInjector implements MembersInjector<BlogFragment> {
    private final Provider<UserPreferences> prefsProvider;

    private final Provider<ApiInterfaceVmedo> apiInterfaceProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    public BlogFragment_MembersInjector(
            Provider<UserPreferences> prefsProvider, Provider<ApiInterfaceVmedo> apiInterfaceProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BlogFragment> create(
            Provider<UserPreferences> prefsProvider, Provider<ApiInterfaceVmedo> apiInterfaceProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new BlogFragment_MembersInjector(prefsProvider, apiInterfaceProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(BlogFragment instance) {
        // A null fragment fails with a NullPointerException before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        instance.prefs = prefsProvider.get();
        instance.apiInterface = apiInterfaceProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
