package com.ixtevex.bloodforsure.messages;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import g.a.a_2;

/**
 * Fills TagResult's injected fields from providers, calling each get() once per injection.
 */
public final class TagResultMembersInjector_Factory implements d.b_2<TagResult> {
    private final a_2<UserPreferences> sessionProvider;
    private final a_2<DatabaseReference> likesRefProvider;
    private final a_2<DatabaseReference> tagsRefProvider;
    private final a_2<FirebaseAnalytics> analyticsProvider;
    private final a_2<ApiInterface> apiServiceProvider;

    public TagResultMembersInjector_Factory(a_2<UserPreferences> sessionProvider, a_2<DatabaseReference> likesRefProvider, a_2<DatabaseReference> tagsRefProvider, a_2<FirebaseAnalytics> analyticsProvider, a_2<ApiInterface> apiServiceProvider) {
        this.sessionProvider = sessionProvider;
        this.likesRefProvider = likesRefProvider;
        this.tagsRefProvider = tagsRefProvider;
        this.analyticsProvider = analyticsProvider;
        this.apiServiceProvider = apiServiceProvider;
    }

    public static d.b_2<TagResult> create(a_2<UserPreferences> sessionProvider, a_2<DatabaseReference> likesRefProvider, a_2<DatabaseReference> tagsRefProvider, a_2<FirebaseAnalytics> analyticsProvider, a_2<ApiInterface> apiServiceProvider) {
        return new TagResultMembersInjector_Factory(sessionProvider, likesRefProvider, tagsRefProvider, analyticsProvider, apiServiceProvider);
    }

    @Override
    public void a(TagResult instance) {
        // A null target fails fast rather than leaving fields unset.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // injectUtility also receives the session provider, and session is then assigned again
            // directly below.
            UtilityMembersInjector.injectUtility(instance, sessionProvider);
            // Both refs are DatabaseReference, so only constructor argument order tells them
            // apart. A swap still compiles but points likes and tags at each other's nodes.
            instance.likesRef = likesRefProvider.get();
            instance.tagsRef = tagsRefProvider.get();
            instance.session = sessionProvider.get();
            instance.analytics = analyticsProvider.get();
            instance.apiService = apiServiceProvider.get();
        }
    }
}
