/*
 * Supplies a WebServiceDatabaseHelper by passing the Context from the injected provider to
 * AppModule.createBasicHelper.
 */
package com.ixtevex.bloodforsure.di;

import android.content.Context;
import com.ixtevex.bloodforsure.api_model.components.WebServiceDatabaseHelper;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;

public final class BloodDataFactory implements Factory<WebServiceDatabaseHelper> {
  private final AppModule module;

  private final Provider<Context> contextProvider;

  public BloodDataFactory(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebServiceDatabaseHelper get() {
    // The Context is fetched and the module called again on every get(), and this factory stores
    // no helper between calls. A null helper throws NullPointerException with this message instead
    // of being returned.
    return Preconditions.checkNotNull(module.createBasicHelper(contextProvider.get()), "Cannot return null from a non-@Nullable @Provides method");
  }

  public static Factory<WebServiceDatabaseHelper> create(AppModule module,
      Provider<Context> contextProvider) {
    // Equivalent to the constructor.
    return new BloodDataFactory(module, contextProvider);
  }
}
