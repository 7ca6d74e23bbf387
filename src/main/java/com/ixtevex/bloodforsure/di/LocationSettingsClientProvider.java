/*
 * Dagger factory for the FusedLocationProviderClient. Each get() asks the context provider for a
 * Context and passes it to LocationModule.createFusedLocationClient. The class holds only the
 * module and the provider given at construction.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import com.google.android.gms.location.FusedLocationProviderClient;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the fused location client from LocationModule.createFusedLocationClient.
 */
public final class LocationSettingsClientProvider implements Factory<FusedLocationProviderClient> {
  private final LocationModule module;

  private final Provider<Context> contextProvider;

  public LocationSettingsClientProvider(LocationModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public FusedLocationProviderClient get() {
    // The Context is resolved at get() time, not when the factory is built. A null client from the
    // module ends in a NullPointerException carrying this message.
    return Preconditions.checkNotNull(module.createFusedLocationClient(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FusedLocationProviderClient> create(LocationModule module, Provider<Context> contextProvider) {
    return new LocationSettingsClientProvider(module, contextProvider);
  }
}
