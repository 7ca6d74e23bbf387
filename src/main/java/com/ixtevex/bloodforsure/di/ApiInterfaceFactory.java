/*
 * Supplies ApiInterface to the dependency graph by asking AppModule for it whenever get() is
 * called, and keeps no instance of its own.
 */
package com.ixtevex.bloodforsure.di;

import com.ixtevex.bloodforsure.Retrofit.ApiInterface;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiInterfaceFactory implements Factory<ApiInterface> {
  private final AppModule module;

  public ApiInterfaceFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiInterface get() {
    // A null from AppModule throws NullPointerException with this message instead of reaching the
    // caller.
    return Preconditions.checkNotNull(module.getApiInterface(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiInterface> create(AppModule module) {
    return new ApiInterfaceFactory(module);
  }
}
