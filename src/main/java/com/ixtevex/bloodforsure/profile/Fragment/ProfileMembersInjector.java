/*
 * Dagger members injector that fills Profile's session, analytics and two DatabaseReference
 * fields, calling each provider's get once per injectMembers call.
 */
package com.ixtevex.bloodforsure.profile.Fragment;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileMembersInjector implements MembersInjector<Profile> {
    private final Provider<FirebaseAnalytics> analyticsProvider;

    private final Provider<UserPreferences> sessionProvider;

    private final Provider<DatabaseReference> emergencyRefProvider;
    private final Provider<DatabaseReference> donationRefProvider;

    /**
     * emergencyRefProvider and donationRefProvider share a type, so swapping them compiles but
     * makes each count listener read the other node.
     */
    public ProfileMembersInjector(Provider<UserPreferences> sessionProvider,
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<DatabaseReference> emergencyRefProvider,
            Provider<DatabaseReference> donationRefProvider) {
        this.sessionProvider = sessionProvider;
        this.analyticsProvider = analyticsProvider;
        this.emergencyRefProvider = emergencyRefProvider;
        this.donationRefProvider = donationRefProvider;
    }

    public static MembersInjector<Profile> create(
            Provider<UserPreferences> sessionProvider,
            Provider<FirebaseAnalytics> analyticsProvider,
            Provider<DatabaseReference> emergencyRefProvider,
            Provider<DatabaseReference> donationRefProvider) {
        // Forwards in the same parameter order as the constructor.
        return new ProfileMembersInjector(sessionProvider, analyticsProvider, emergencyRefProvider, donationRefProvider);
    }

    @Override
    public void injectMembers(Profile instance) {
        // Rejects null up front with a clear message rather than failing on the first assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Assigns package-private fields directly, so Profile must keep them non-private and in
        // this package.
        instance.session = this.sessionProvider.get();
        instance.analytics = this.analyticsProvider.get();
        instance.emergencyRef = this.emergencyRefProvider.get();
        instance.donationRef = this.donationRefProvider.get();
    }
}
