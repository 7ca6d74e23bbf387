/*
 * Supplies WeightDatabaseHelper by handing the Context from contextProvider to
 * AppModule.createWeightReminderHelper() every time get() is called.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.weight_reminder.data.WeightDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeightRepositoryFactory implements Factory<WeightDatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WeightRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeightDatabaseHelper get() {
    // Nothing is cached here, so repeated requests reach the module again; the context is fetched
    // first, and a null helper throws NullPointerException.
    return Preconditions.checkNotNull(module.createWeightReminderHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeightDatabaseHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    return new WeightRepositoryFactory(module, contextProvider);
  }
}
