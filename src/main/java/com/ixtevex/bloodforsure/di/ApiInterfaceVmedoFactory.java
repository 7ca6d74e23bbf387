/*
 * Supplies ApiInterfaceVmedo from AppModule.getVmedoApi() on each get() call, holding only the
 * module reference.
 */
package com.ixtevex.bloodforsure.di;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedo;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiInterfaceVmedoFactory implements Factory<ApiInterfaceVmedo> {
  private final AppModule module;

  public ApiInterfaceVmedoFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiInterfaceVmedo get() {
    // Rejects a null from the module with NullPointerException, because the binding is not marked
    // nullable.
    return Preconditions.checkNotNull(module.getVmedoApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiInterfaceVmedo> create(AppModule module) {
    return new ApiInterfaceVmedoFactory(module);
  }
}
