/*
 * Supplies ApiInterfaceGooglePlaces by passing each get() call on to
 * AppModule.getGooglePlacesApi(); create() and the constructor build the same factory, so either
 * can be used.
 */
package com.ixtevex.bloodforsure.di;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceGooglePlaces;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiInterfaceGooglePlacesFactory implements Factory<ApiInterfaceGooglePlaces> {
  private final AppModule module;

  public ApiInterfaceGooglePlacesFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiInterfaceGooglePlaces get() {
    // Each call reaches the module again, and a null result becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.getGooglePlacesApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiInterfaceGooglePlaces> create(AppModule module) {
    return new ApiInterfaceGooglePlacesFactory(module);
  }
}
