/*
 * Supplies an NCFClient by calling the module's providesNCFClient on each get(). The result is not
 * stored, and checkNotNullFromProvides turns a null from the module into a NullPointerException.
 */
package com.almerel.android.di;

import com.almerel.android.ncf.NCFClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesNCFClientFactory implements Factory<NCFClient> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesNCFClientFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public NCFClient get() {
    return providesNCFClient(module);
  }

  public static ApplicationModule_ProvidesNCFClientFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesNCFClientFactory(module);
  }

  public static NCFClient providesNCFClient(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesNCFClient());
  }
}
