/*
 * Supplies a Float by passing the Context from the injected provider to AppModule.getDisplayWidth.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextFloatFactory implements Factory<Float> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextFloatFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Float get() {
    // The value is computed anew on each get(), with no caching in this factory. A null result
    // throws NullPointerException with this message instead of being returned.
    return Preconditions.checkNotNull(module.getDisplayWidth(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Float> create(AppModule module, Provider<Context> contextProvider) {
    // Equivalent to the constructor.
    return new ContextFloatFactory(module, contextProvider);
  }
}
