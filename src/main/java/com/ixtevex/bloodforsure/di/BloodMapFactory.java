/*
 * Supplies a BloodMap from AppModule.createBloodMap(), calling it again on every get() without
 * keeping a copy.
 */
package com.ixtevex.bloodforsure.di;

import com.ixtevex.bloodforsure.find_blood.Fragment.BloodMap;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class BloodMapFactory implements Factory<BloodMap> {
  private final AppModule module;

  public BloodMapFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public BloodMap get() {
    // A null from the module becomes a NullPointerException here.
    return Preconditions.checkNotNull(module.createBloodMap(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<BloodMap> create(AppModule module) {
    return new BloodMapFactory(module);
  }
}
