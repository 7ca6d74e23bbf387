package com.ixtevex.bloodforsure.widget;

import android.content.Context;

import com.ixtevex.bloodforsure.utility.UserPreferences;
import com.google.firebase.database.DatabaseReference;

/**
 * Fills FirebaseJobServiceCalorie's settings, context and database fields from the given
 * providers.
 */
public final class CalorieServiceMembersInjector implements d.b_2<FirebaseJobServiceCalorie> {
    public static d.b_2<FirebaseJobServiceCalorie> create(g.a.a_2<UserPreferences> settingsProvider, g.a.a_2<Context> contextProvider, g.a.a_2<DatabaseReference> databaseProvider) {
        return new CalorieServiceMembersInjector(settingsProvider, contextProvider, databaseProvider);
    }

    private final g.a.a_2<UserPreferences> settingsProvider;

    private final g.a.a_2<Context> contextProvider;

    private final g.a.a_2<DatabaseReference> databaseProvider;

    public CalorieServiceMembersInjector(g.a.a_2<UserPreferences> settingsProvider, g.a.a_2<Context> contextProvider, g.a.a_2<DatabaseReference> databaseProvider) {
        this.settingsProvider = settingsProvider;
        this.contextProvider = contextProvider;
        this.databaseProvider = databaseProvider;
    }

    @Override
    public void a(FirebaseJobServiceCalorie instance) {
        // A null instance is rejected before any provider is read.
        if (instance == null) {
            throw new NullPointerException("Cannot inject members into a null reference");
        }
        // Each call takes a new get() from every provider; whether values are shared depends on
        // the providers.
        instance.settings = settingsProvider.get();
        instance.context = contextProvider.get();
        instance.database = databaseProvider.get();
    }
}
