/*
 * Supplies ActivityDatabase by passing the Context from contextProvider to
 * AppModule.createHealthActivityHelper(); get() repeats both steps every time it is called.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.ixtevex.bloodforsure.health_activities.data.ActivityDatabase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class HealthActivityRepositoryFactory implements Factory<ActivityDatabase> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public HealthActivityRepositoryFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ActivityDatabase get() {
    // The context is requested before the module method runs, so the module receives whatever the
    // provider returns; a null database result throws NullPointerException.
    return Preconditions.checkNotNull(module.createHealthActivityHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ActivityDatabase> create(AppModule module, Provider<Context> contextProvider) {
    return new HealthActivityRepositoryFactory(module, contextProvider);
  }
}
