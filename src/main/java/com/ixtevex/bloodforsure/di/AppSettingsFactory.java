/*
 * Supplies UserPreferences by resolving a Context from contextProvider and passing it to
 * AppModule.createUserPreferences(). The context is fetched at each get() call, not when the
 * factory is built.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.utility.UserPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * The bound type is UserPreferences, while UserPreferencesFactory in this package binds
 * FirstLaunchPreferences; go by the generic type when wiring.
 */
public final class AppSettingsFactory implements Factory<UserPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppSettingsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public UserPreferences get() {
    return Preconditions.checkNotNull(module.createUserPreferences(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<UserPreferences> create(AppModule module, Provider<Context> contextProvider) {
    return new AppSettingsFactory(module, contextProvider);
  }
}
