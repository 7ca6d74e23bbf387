/*
 * Supplies a Float from AppModule.getDisplayDensity() for the Context that contextProvider yields,
 * evaluated again at each get().
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FloatFactory implements Factory<Float> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public FloatFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Float get() {
    // The binding type is Float, so checkNotNull guards the boxed value; a null throws
    // NullPointerException.
    return Preconditions.checkNotNull(module.getDisplayDensity(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Float> create(AppModule module, Provider<Context> contextProvider) {
    return new FloatFactory(module, contextProvider);
  }
}
