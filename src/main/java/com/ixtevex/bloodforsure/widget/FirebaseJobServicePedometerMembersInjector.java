/*
 * Dagger members injector for FirebaseJobServicePedometer: create or the constructor stores six
 * providers, and injectMembers pulls one value from each and writes it into the service's fields.
 * The field each provider fills depends only on its argument position, in the order steps
 * preferences, steps database, user settings, context, data reference and user reference. The two
 * DatabaseReference providers share a type, so swapping them would compile and silently exchange
 * the pedometer and calorie references.
 */
package com.ixtevex.bloodforsure.widget;

import android.content.Context;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;
import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;
import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

/**
 * Fills FirebaseJobServicePedometer's preferences, database, settings, context and the pedometer
 * and calorie references, in the order of create's arguments.
 */
public final class FirebaseJobServicePedometerMembersInjector implements dagger.MembersInjector<FirebaseJobServicePedometer> {
    /**
     * Same as the constructor; it exists so callers can pass the providers and get back the
     * interface type.
     */
    public static dagger.MembersInjector<FirebaseJobServicePedometer> create(javax.inject.Provider<StepsPreferences> preferencesProvider, javax.inject.Provider<StepsDatabaseHelper> databaseProvider, javax.inject.Provider<UserPreferences> settingsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DatabaseReference> dataRefProvider, javax.inject.Provider<DatabaseReference> userRefProvider) {
        return new FirebaseJobServicePedometerMembersInjector(preferencesProvider, databaseProvider, settingsProvider, contextProvider, dataRefProvider, userRefProvider);
    }

    private final javax.inject.Provider<StepsPreferences> preferencesProvider;
    private final javax.inject.Provider<StepsDatabaseHelper> databaseProvider;
    private final javax.inject.Provider<UserPreferences> settingsProvider;
    private final javax.inject.Provider<Context> contextProvider;
    /**
     * dataRef receives each day's Steps object and userRef receives the calorie value, under the
     * same uid and day keys.
     */
    private final javax.inject.Provider<DatabaseReference> dataRefProvider;
    private final javax.inject.Provider<DatabaseReference> userRefProvider;

    public FirebaseJobServicePedometerMembersInjector(javax.inject.Provider<StepsPreferences> preferencesProvider, javax.inject.Provider<StepsDatabaseHelper> databaseProvider, javax.inject.Provider<UserPreferences> settingsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DatabaseReference> dataRefProvider, javax.inject.Provider<DatabaseReference> userRefProvider) {
        this.preferencesProvider = preferencesProvider;
        this.databaseProvider = databaseProvider;
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.dataRefProvider = dataRefProvider;
        this.userRefProvider = userRefProvider;
    }

    @Override
    public void injectMembers(FirebaseJobServicePedometer instance) {
        // Rejects a null target with a message at once, before any provider is called.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each injection calls get on every provider, so whether the service receives shared
        // instances depends on how the providers are scoped.
        instance.pedometerPreferences = preferencesProvider.get();
        instance.pedometerDatabase = databaseProvider.get();
        instance.settings = settingsProvider.get();
        instance.context = contextProvider.get();
        instance.dataRef = dataRefProvider.get();
        instance.userRef = userRefProvider.get();
    }
}
