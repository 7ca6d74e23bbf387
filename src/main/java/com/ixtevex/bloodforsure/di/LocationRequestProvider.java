/*
 * Dagger factory that hands out the LocationRequest built by LocationModule.createLocationRequest.
 * It calls the module again on every get() and keeps no instance of its own.
 */
package com.ixtevex.bloodforsure.di;

import com.google.android.gms.location.LocationRequest;
import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Supplies the LocationRequest from LocationModule.createLocationRequest.
 */
public final class LocationRequestProvider implements Factory<LocationRequest> {
  private final LocationModule module;

  public LocationRequestProvider(LocationModule module) {
    this.module = module;
  }

  @Override
  public LocationRequest get() {
    // If the module returns null, this throws a NullPointerException with this message, so null
    // never reaches an injection site.
    return Preconditions.checkNotNull(module.createLocationRequest(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<LocationRequest> create(LocationModule module) {
    return new LocationRequestProvider(module);
  }
}
