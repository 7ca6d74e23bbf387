/*
 * Supplies a ReminderDatabaseHelper by passing the Context from contextProvider to
 * AppModule.createAppointmentReminder() on every get() call. The constructor only stores the
 * provider, so no context is needed until get() runs.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.appointment_reminder.ReminderDatabaseHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class AppointmentReminderRepositoryFactory implements Factory<
    ReminderDatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public AppointmentReminderRepositoryFactory(AppModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReminderDatabaseHelper get() {
    // No instance is cached here: each call yields whatever the module returns for that context,
    // and a null result throws NullPointerException.
    return Preconditions.checkNotNull(module.createAppointmentReminder(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ReminderDatabaseHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    return new AppointmentReminderRepositoryFactory(module, contextProvider);
  }
}
