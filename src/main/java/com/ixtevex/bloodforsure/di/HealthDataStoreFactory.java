/*
 * Makes a fresh module call for a custom-tabs intent whenever a consumer asks, resolving the
 * Context only at that moment rather than at construction.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Binds android.support.customtabs.CustomTabsIntent to AppModule.createCardColorConfig, called with the context from
 * contextProvider.
 */
public final class HealthDataStoreFactory implements Factory<android.support.customtabs.CustomTabsIntent> {
  /**
   * Neither the class name nor the module method name describes the bound type; injection is keyed
   * on CustomTabsIntent, so consumers request that type.
   */
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public HealthDataStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public android.support.customtabs.CustomTabsIntent get() {
    // A null intent from the module throws NullPointerException with the non-nullable message.
    return Preconditions.checkNotNull(module.createCardColorConfig(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<android.support.customtabs.CustomTabsIntent> create(AppModule module, Provider<Context> contextProvider) {
    return new HealthDataStoreFactory(module, contextProvider);
  }
}
