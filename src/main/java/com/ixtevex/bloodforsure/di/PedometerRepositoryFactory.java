/*
 * Supplies StepsDatabaseHelper by passing the Context from contextProvider to
 * AppModule.createPedometerHelper() on every get() call.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.pedometer.data.StepsDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class PedometerRepositoryFactory implements Factory<StepsDatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public PedometerRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public StepsDatabaseHelper get() {
    // No instance is kept here. PedometerStoreFactory binds StepsPreferences from the same
    // context, so the steps database helper and the steps preferences are separate bindings. A
    // null result throws.
    return Preconditions.checkNotNull(module.createPedometerHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<StepsDatabaseHelper> create(AppModule module, Provider<Context> contextProvider) {
    return new PedometerRepositoryFactory(module, contextProvider);
  }
}
