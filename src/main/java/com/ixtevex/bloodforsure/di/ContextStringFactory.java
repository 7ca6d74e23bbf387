/*
 * Supplies a String, the result of AppModule.getAndroidId() for the Context taken from
 * contextProvider, which is recomputed on every get() call.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class ContextStringFactory implements Factory<String> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public ContextStringFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public String get() {
    // A null ID from the module throws NullPointerException rather than being injected as null.
    return Preconditions.checkNotNull(module.getAndroidId(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<String> create(AppModule module, Provider<Context> contextProvider) {
    return new ContextStringFactory(module, contextProvider);
  }
}
