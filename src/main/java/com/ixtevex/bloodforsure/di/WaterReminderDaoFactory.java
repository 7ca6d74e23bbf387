/*
 * Supplies a WaterPreferences by passing the Context from the injected provider to
 * AppModule.createWaterReminderManager.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import com.ixtevex.bloodforsure.water_reminder.data.WaterPreferences;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WaterReminderDaoFactory implements Factory<WaterPreferences> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WaterReminderDaoFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterPreferences get() {
    // The module method runs again on each get(), and this factory keeps no instance of its own. A
    // null result throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.createWaterReminderManager(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaterPreferences> create(AppModule module, Provider<Context> contextProvider) {
    // Equivalent to the constructor.
    return new WaterReminderDaoFactory(module, contextProvider);
  }
}
