/*
 * Supplies ApiInterfaceVmedoTest by calling AppModule.getVmedoTestApi() each time get() runs; this
 * binding is separate from ApiInterfaceVmedo.
 */
package com.ixtevex.bloodforsure.di;

import com.ixtevex.bloodforsure.Retrofit.ApiInterfaceVmedoTest;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApiInterfaceVmedoTestFactory implements Factory<ApiInterfaceVmedoTest> {
  private final AppModule module;

  public ApiInterfaceVmedoTestFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ApiInterfaceVmedoTest get() {
    // The two Vmedo bindings are different types, so asking for one never yields the other; a null
    // result throws here.
    return Preconditions.checkNotNull(module.getVmedoTestApi(), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<ApiInterfaceVmedoTest> create(AppModule module) {
    return new ApiInterfaceVmedoTestFactory(module);
  }
}
