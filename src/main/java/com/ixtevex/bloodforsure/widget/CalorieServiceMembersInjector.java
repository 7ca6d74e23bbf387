/*
 * Dagger members injector that fills FirebaseJobServiceCalorie's settings, context and database
 * fields from three providers. The fields are package-private, which lets this class in the same
 * package assign them directly. Each injection calls every provider's get once.
 */
package com.ixtevex.bloodforsure.widget;

import android.content.Context;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

public final class CalorieServiceMembersInjector implements dagger.MembersInjector<FirebaseJobServiceCalorie> {
    public static dagger.MembersInjector<FirebaseJobServiceCalorie> create(javax.inject.Provider<UserPreferences> settingsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DatabaseReference> databaseProvider) {
        return new CalorieServiceMembersInjector(settingsProvider, contextProvider, databaseProvider);
    }

    private final javax.inject.Provider<UserPreferences> settingsProvider;

    private final javax.inject.Provider<Context> contextProvider;

    private final javax.inject.Provider<DatabaseReference> databaseProvider;

    public CalorieServiceMembersInjector(javax.inject.Provider<UserPreferences> settingsProvider, javax.inject.Provider<Context> contextProvider, javax.inject.Provider<DatabaseReference> databaseProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public void injectMembers(FirebaseJobServiceCalorie instance) {
        // A null target fails fast with a message rather than at the first field assignment.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Every injection calls each provider again, so scoping decides whether instances are
        // shared.
        instance.settings = settingsProvider.get();
        instance.context = contextProvider.get();
        instance.database = databaseProvider.get();
    }
}
