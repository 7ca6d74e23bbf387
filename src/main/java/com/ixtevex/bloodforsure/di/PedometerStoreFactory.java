/*
 * Supplies StepsPreferences by calling AppModule.createPedometerManager() with the Context from
 * contextProvider each time get() runs.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.pedometer.data.StepsPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PedometerStoreFactory implements Factory<StepsPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PedometerStoreFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StepsPreferences get() {
    // Context resolution happens inside get(), not in the constructor; a null result from the
    // module throws NullPointerException instead of being injected.
    return Preconditions.checkNotNull(module.createPedometerManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepsPreferences> create(AppModule module, Provider<Context> contextProvider) {
    return new PedometerStoreFactory(module, contextProvider);
  }
}
