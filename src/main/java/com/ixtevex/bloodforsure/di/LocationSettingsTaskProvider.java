/*
 * Dagger factory for the location settings check Task. Each get() pulls a LocationRequest and a
 * Context from its two providers and hands both to LocationModule.checkLocationSettings. The
 * request comes from whatever is bound to locationRequestProvider, so the check always uses that
 * binding's request.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import com.google.android.gms.location.LocationRequest;
import com.google.android.gms.location.LocationSettingsResponse;
import com.google.android.gms.tasks.Task;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

/**
 * Supplies the location settings check for the request from locationRequestProvider, from
 * LocationModule.checkLocationSettings.
 */
public final class LocationSettingsTaskProvider implements Factory<Task<LocationSettingsResponse>> {
  private final LocationModule module;

  private final Provider<LocationRequest> locationRequestProvider;

  private final Provider<Context> contextProvider;

  public LocationSettingsTaskProvider(LocationModule module, Provider<LocationRequest> locationRequestProvider,
      Provider<Context> contextProvider) {
    this.module = module;
    this.locationRequestProvider = locationRequestProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public Task<LocationSettingsResponse> get() {
    // The request is fetched before the Context, and the module is called again on every get().
    // Callers therefore get whatever Task that call returns, not a shared one. A null Task throws
    // a NullPointerException with this message.
    return Preconditions.checkNotNull(module.checkLocationSettings(locationRequestProvider.get(), contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<Task<LocationSettingsResponse>> create(LocationModule module,
      Provider<LocationRequest> locationRequestProvider, Provider<Context> contextProvider) {
    return new LocationSettingsTaskProvider(module, locationRequestProvider, contextProvider);
  }
}
