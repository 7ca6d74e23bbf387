/*
 * Fills a TagResult's injected fields. After rejecting a null target, it hands sessionProvider to
 * UtilityMembersInjector.injectUtility, then sets likesRef, tagsRef, session, analytics and
 * apiService from their own providers. TagResult reads these fields in showPosts, searchTags,
 * likeMessage and the analytics calls, so they must be set before any of those run.
 */
package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class TagResultMembersInjector_Factory implements MembersInjector<TagResult> {
    private final Provider<UserPreferences> sessionProvider;
    private final Provider<DatabaseReference> likesRefProvider;
    private final Provider<DatabaseReference> tagsRefProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;
    private final Provider<ApiInterface> apiServiceProvider;

    /**
     * Providers are only stored here; no get() call happens before injectMembers.
     */
    public TagResultMembersInjector_Factory(Provider<UserPreferences> sessionProvider, Provider<DatabaseReference> likesRefProvider, Provider<DatabaseReference> tagsRefProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ApiInterface> apiServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.likesRefProvider = likesRefProvider;
        this.tagsRefProvider = tagsRefProvider;
        this.analyticsProvider = analyticsProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    /**
     * Static factory with the same effect as the constructor.
     */
    public static MembersInjector<TagResult> create(Provider<UserPreferences> sessionProvider, Provider<DatabaseReference> likesRefProvider, Provider<DatabaseReference> tagsRefProvider, Provider<FirebaseAnalytics> analyticsProvider, Provider<ApiInterface> apiServiceProvider) {
        return new TagResultMembersInjector_Factory(sessionProvider, likesRefProvider, tagsRefProvider, analyticsProvider, apiServiceProvider);
    }

    @Override
    public void injectMembers(TagResult instance) {
        // A null target fails with NullPointerException before any provider is used.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // sessionProvider is used twice: it is passed to injectUtility here and read again for
            // session below.
            UtilityMembersInjector.injectUtility(instance, sessionProvider);
            instance.likesRef = likesRefProvider.get();
            instance.tagsRef = tagsRefProvider.get();
            instance.session = sessionProvider.get();
            instance.analytics = analyticsProvider.get();
            instance.apiService = apiServiceProvider.get();
        }
    }
}
