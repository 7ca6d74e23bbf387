/*
 * Fills the dependency fields of a CreateGroup instance from six providers handed over at
 * construction. create is a static factory that only forwards its arguments to the constructor.
 * injectMembers does all the work: each call pulls one value from each provider and writes it
 * straight into a field of the target. The injector keeps no state besides the providers, so one
 * instance can serve any number of CreateGroup objects.
 */
package com.ixtevex.bloodforsure.health_community;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;
import com.ixtevex.bloodforsure.UtilityMembersInjector;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.database.DatabaseReference;
import com.google.firebase.storage.StorageReference;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class CreateGroupMembersInjector implements MembersInjector<CreateGroup> {
    private final Provider<UserPreferences> utilityProvider;
    private final Provider<ApiInterface> apiInterfaceProvider;
    private final Provider<StorageReference> storageProvider;
    private final Provider<DatabaseReference> databaseProvider;
    /**
     * databaseProvider and secondDatabaseProvider have the same type, Provider<DatabaseReference>,
     * so only argument position tells them apart. The fourth argument ends up in groupsRef and the
     * fifth in userGroupsRef, and code with the two swapped would still compile.
     */
    private final Provider<DatabaseReference> secondDatabaseProvider;
    private final Provider<FirebaseAnalytics> analyticsProvider;

    public CreateGroupMembersInjector(Provider<UserPreferences> utilityProvider,
                                      Provider<ApiInterface> apiInterfaceProvider,
                                      Provider<StorageReference> storageProvider,
                                      Provider<DatabaseReference> databaseProvider,
                                      Provider<DatabaseReference> secondDatabaseProvider,
                                      Provider<FirebaseAnalytics> analyticsProvider) {
        this.utilityProvider = utilityProvider;
        this.apiInterfaceProvider = apiInterfaceProvider;
        this.storageProvider = storageProvider;
        this.databaseProvider = databaseProvider;
        this.secondDatabaseProvider = secondDatabaseProvider;
        this.analyticsProvider = analyticsProvider;
    }

    public static MembersInjector<CreateGroup> create(Provider<UserPreferences> utilityProvider,
                                                      Provider<ApiInterface> apiInterfaceProvider,
                                                      Provider<StorageReference> storageProvider,
                                                      Provider<DatabaseReference> databaseProvider,
                                                      Provider<DatabaseReference> secondDatabaseProvider,
                                                      Provider<FirebaseAnalytics> analyticsProvider) {
        return new CreateGroupMembersInjector(utilityProvider, apiInterfaceProvider, storageProvider, databaseProvider, secondDatabaseProvider, analyticsProvider);
    }

    @Override
    public void injectMembers(CreateGroup instance) {
        // A null target fails with NullPointerException before any provider is queried, so no
        // provider is touched on that input.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // The shared utility injection runs first. sessionManager3 then takes a separate get()
        // from the same provider, which is the same object only if that provider returns one
        // shared instance.
        UtilityMembersInjector.injectUtility(instance, utilityProvider);
        instance.sessionManager3 = utilityProvider.get();
        instance.apiInterface = apiInterfaceProvider.get();
        instance.storageRef = storageProvider.get();
        instance.groupsRef = databaseProvider.get();
        instance.userGroupsRef = secondDatabaseProvider.get();
        instance.analytics = analyticsProvider.get();
    }
}
