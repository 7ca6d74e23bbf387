/*
 * Supplies FirebaseAnalytics by passing the Context from contextProvider to
 * AppModule.getFirebaseAnalytics() on every get() call, keeping only the module and the provider.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;

import com.google.firebase.analytics.FirebaseAnalytics;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class FirebaseAnalyticsFactory implements Factory<FirebaseAnalytics> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public FirebaseAnalyticsFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FirebaseAnalytics get() {
    // Both the context and the analytics object are fetched anew on each call; whether repeated
    // calls share an instance is up to the module, and a null result throws here.
    return Preconditions.checkNotNull(module.getFirebaseAnalytics(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FirebaseAnalytics> create(AppModule module, Provider<Context> contextProvider) {
    return new FirebaseAnalyticsFactory(module, contextProvider);
  }
}
