/*
 * Dagger members injector that copies one value from each of six providers into Group's
 * package-private fields. Each provider's get is called once per injectMembers call, so whether
 * two Group instances share a value depends on how each provider is scoped.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import android.content.Context;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class GroupMembersInjector implements MembersInjector<Group> {
    private final Provider<Context> contextProvider;

    private final Provider<FirebaseAnalytics> analyticsProvider;

    private final Provider<ApiInterface> apiInterfaceProvider;

    private final Provider<DatabaseReference> groupsRefProvider;

    private final Provider<DatabaseReference> userGroupsRefProvider;

    private final Provider<UserPreferences> sessionProvider;

    /**
     * Parameter order differs from the field order. userGroupsRefProvider and groupsRefProvider
     * have the same type, so swapping them still compiles but points Group at the wrong database
     * nodes.
     */
    public GroupMembersInjector(Provider<ApiInterface> apiInterfaceProvider,
            Provider<UserPreferences> sessionProvider,
            Provider<Context> contextProvider,
            Provider<DatabaseReference> userGroupsRefProvider,
            Provider<DatabaseReference> groupsRefProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.sessionProvider = sessionProvider;
        this.contextProvider = contextProvider;
        this.userGroupsRefProvider = userGroupsRefProvider;
        this.groupsRefProvider = groupsRefProvider;
        this.analyticsProvider = analyticsProvider;
    }

    /**
     * Takes the same parameter order as the constructor, with the same risk for the two
     * DatabaseReference providers.
     */
    public static MembersInjector<Group> create(
            Provider<ApiInterface> apiInterfaceProvider,
            Provider<UserPreferences> sessionProvider,
            Provider<Context> contextProvider,
            Provider<DatabaseReference> userGroupsRefProvider,
            Provider<DatabaseReference> groupsRefProvider,
            Provider<FirebaseAnalytics> analyticsProvider) {
        return new GroupMembersInjector(
                apiInterfaceProvider,
                sessionProvider,
                contextProvider,
                userGroupsRefProvider,
                groupsRefProvider,
                analyticsProvider);
    }

    @Override
    public void injectMembers(Group instance) {
        // Rejects null up front with a clear message rather than failing on the first field
        // assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Writes the fields directly, which requires them to be non-private and in this package.
        instance.apiInterface = this.apiInterfaceProvider.get();
        instance.session = this.sessionProvider.get();
        instance.context = this.contextProvider.get();
        instance.userGroupsRef = this.userGroupsRefProvider.get();
        instance.groupsRef = this.groupsRefProvider.get();
        instance.analytics = this.analyticsProvider.get();
    }

}
