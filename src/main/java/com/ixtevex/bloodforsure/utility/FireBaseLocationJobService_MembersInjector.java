/*
 * Fills the four injected fields of a FireBaseLocationJobService from Dagger providers: user
 * preferences, a fused location client, a location request and a Firebase database reference.
 * create() and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. Each injectMembers call invokes every provider's get() once and assigns the
 * results. The service's fields must be non-private for this direct assignment to compile.
 */
package com.ixtevex.bloodforsure.utility;

import com.google.android.gms.location.LocationRequest;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FireBaseLocationJobService_MembersInjector implements MembersInjector<FireBaseLocationJobService> {
    /**
     * Named dataManagerProvider but supplies UserPreferences, which is assigned to the userPrefs
     * field.
     */
    private final Provider<UserPreferences> dataManagerProvider;
    private final Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider;
    private final Provider<LocationRequest> locationRequestProvider;
    private final Provider<com.google.firebase.database.DatabaseReference> databaseProvider;

    public FireBaseLocationJobService_MembersInjector(Provider<UserPreferences> dataManagerProvider,
                                                      Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
                                                      Provider<LocationRequest> locationRequestProvider,
                                                      Provider<com.google.firebase.database.DatabaseReference> databaseProvider) {
        this.dataManagerProvider = dataManagerProvider;
        this.locationClientProvider = locationClientProvider;
        this.locationRequestProvider = locationRequestProvider;
        this.databaseProvider = databaseProvider;
    }

    public static MembersInjector<FireBaseLocationJobService> create(Provider<UserPreferences> dataManagerProvider,
                                                                     Provider<com.google.android.gms.location.FusedLocationProviderClient> locationClientProvider,
                                                                     Provider<LocationRequest> locationRequestProvider,
                                                                     Provider<com.google.firebase.database.DatabaseReference> databaseProvider) {
        // Static factory that matches the constructor and keeps the same argument order.
        return new FireBaseLocationJobService_MembersInjector(dataManagerProvider, locationClientProvider,
                locationRequestProvider, databaseProvider);
    }

    @Override
    public void injectMembers(FireBaseLocationJobService instance) {
        // A null target fails fast with a NullPointerException rather than injecting nothing.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        } else {
            // Each get() may return a shared or a fresh object depending on the provider's
            // binding; the four assignments do not depend on one another.
            instance.userPrefs = dataManagerProvider.get();
            instance.locationClient = locationClientProvider.get();
            instance.locationRequest = locationRequestProvider.get();
            instance.databaseRef = databaseProvider.get();
        }
    }
}
