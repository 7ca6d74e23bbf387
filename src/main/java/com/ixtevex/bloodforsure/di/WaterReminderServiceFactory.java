/*
 * Supplies a WaterDatabaseHelper by passing the Context from the injected provider to
 * AppModule.createWaterReminderHelper.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import com.ixtevex.bloodforsure.water_reminder.data.WaterDatabaseHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class WaterReminderServiceFactory implements Factory<WaterDatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public WaterReminderServiceFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WaterDatabaseHelper get() {
    // Each call fetches the Context and asks the module again, and no helper is stored in this
    // factory between calls. A null helper throws NullPointerException with this message instead
    // of reaching the caller.
    return Preconditions.checkNotNull(module.createWaterReminderHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WaterDatabaseHelper> create(AppModule module, Provider<Context> contextProvider) {
    // Same as the constructor.
    return new WaterReminderServiceFactory(module, contextProvider);
  }
}
