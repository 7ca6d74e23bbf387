/*
 * Supplies a FriendsBlood from AppModule.createFriendsBlood(), calling the module each time get()
 * runs.
 */
package com.ixtevex.bloodforsure.di;

import com.ixtevex.bloodforsure.find_blood.Fragment.FriendsBlood;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class FriendsBloodFactory implements Factory<FriendsBlood> {
  private final AppModule module;

  public FriendsBloodFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public FriendsBlood get() {
    // AppInjector also has an inject(FriendsBlood) overload; this path instead returns an instance
    // built by the module, and a null result throws.
    return Preconditions.checkNotNull(module.createFriendsBlood(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<FriendsBlood> create(AppModule module) {
    return new FriendsBloodFactory(module);
  }
}
