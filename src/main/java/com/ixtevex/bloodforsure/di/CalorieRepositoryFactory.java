/*
 * Supplies CalorieDatabase by handing the Context from contextProvider to
 * AppModule.createCalorieHelper() each time get() is called.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.calorie.data.CalorieDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class CalorieRepositoryFactory implements Factory<CalorieDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public CalorieRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CalorieDatabase get() {
    // The context is looked up per call; the constructor only stores the provider and never calls
    // it. A null from the module throws.
    return Preconditions.checkNotNull(module.createCalorieHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CalorieDatabase> create(AppModule module, Provider<Context> contextProvider) {
    return new CalorieRepositoryFactory(module, contextProvider);
  }
}
