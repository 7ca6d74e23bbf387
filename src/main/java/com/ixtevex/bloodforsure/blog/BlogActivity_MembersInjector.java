/*
 * Dagger members injector that fills the activity's prefs, apiInterface and analytics fields from
 * their providers. create and the constructor only store the providers. injectMembers calls each
 * provider's get at injection time, so every injection takes whatever instance the provider
 * returns at that moment.
 */
package com.ixtevex.bloodforsure.blog;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedo;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class BlogActivity_MembersInjector implements MembersInjector<BlogActivity> {

    private final Provider<UserPreferences> prefsProvider;
    private final Provider<ApiInterfaceVmedo> apiInterfaceProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public BlogActivity_MembersInjector(Provider<UserPreferences> prefsProvider, Provider<ApiInterfaceVmedo> apiInterfaceProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        this.prefsProvider = prefsProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<BlogActivity> create(Provider<UserPreferences> prefsProvider,
                                             Provider<ApiInterfaceVmedo> apiInterfaceProvider, Provider<FirebaseAnalytics> analyticsProvider) {
        return new BlogActivity_MembersInjector(prefsProvider, apiInterfaceProvider, analyticsProvider);
    }


    @Override
    public void injectMembers(BlogActivity instance) {
        // A null target is rejected before any provider is queried.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }

        // Direct field assignment works because these fields are package-private and this class is
        // in the same package.
        instance.prefs = prefsProvider.get();
        instance.apiInterface = apiInterfaceProvider.get();
        instance.analytics = analyticsProvider.get();

    }
}
