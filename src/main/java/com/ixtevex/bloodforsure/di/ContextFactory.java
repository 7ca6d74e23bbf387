/*
 * Supplies the Context from ApplicationModule.getContext(), which returns the Application the
 * module was built with.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    // getContext() is package-private, so this factory must stay in com.ixtevex.bloodforsure.di.
    return Preconditions.checkNotNull(module.getContext(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Context> create(ApplicationModule module) {
    return new ContextFactory(module);
  }
}
