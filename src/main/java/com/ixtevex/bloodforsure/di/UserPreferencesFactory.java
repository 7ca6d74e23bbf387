/*
 * Supplies FirstLaunchPreferences, not UserPreferences, by passing the Context from
 * contextProvider to AppModule.createFirstLaunchPreferences() at each get() call.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.utility.FirstLaunchPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * UserPreferences itself is bound by AppSettingsFactory, so go by the generic type, not the class
 * name, when tracing a dependency.
 */
public final class UserPreferencesFactory implements Factory<FirstLaunchPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public UserPreferencesFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirstLaunchPreferences get() {
    // A null from the module throws NullPointerException.
    return Preconditions.checkNotNull(module.createFirstLaunchPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirstLaunchPreferences> create(AppModule module,
      Provider<Context> contextProvider) {
    return new UserPreferencesFactory(module, contextProvider);
  }
}
