/*
 * Supplies a WeightPreferences by passing the Context from the injected provider to
 * AppModule.createWeightReminderManager.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import com.ixtevex.bloodforsure.weight_reminder.data.WeightPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WeightReminderFactory implements Factory<WeightPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WeightReminderFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WeightPreferences get() {
    // Every get() calls the module anew, and this factory stores nothing between calls. A null
    // result throws NullPointerException with this message instead of being handed on.
    return Preconditions.checkNotNull(module.createWeightReminderManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WeightPreferences> create(AppModule module, Provider<Context> contextProvider) {
    // Only wraps the constructor.
    return new WeightReminderFactory(module, contextProvider);
  }
}
