/*
 * Builds CaloriePreferences lazily. The module and the context provider are only stored at
 * construction and are used when get() runs.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import com.ixtevex.bloodforsure.calorie.data.CaloriePreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies CaloriePreferences from AppModule.createCalorieManager for the context in contextProvider.
 */
public final class CalorieManagerProvider implements Factory<CaloriePreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public CalorieManagerProvider(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public CaloriePreferences get() {
    // A context is requested from contextProvider on every call, so each call yields a new object.
    // A null from the module throws NullPointerException with this message.
    return Preconditions.checkNotNull(module.createCalorieManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<CaloriePreferences> create(AppModule module, Provider<Context> contextProvider) {
    return new CalorieManagerProvider(module, contextProvider);
  }
}
