/*
 * Builds a ResourcesProvider from a Context, which is taken from its provider only when get()
 * runs. The Context is then passed with the module to the static providesResourcesProvider, and
 * that call rejects a null result with a NullPointerException.
 */
package com.almerel.android.di;

import android.content.Context;

import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesResourcesProviderFactory implements Factory<ResourcesProvider> {
  private final ApplicationModule module;

  /**
   * Which Context arrives here depends on how this provider was wired, and this class only
   * forwards what it is given.
   */
  private final Provider<Context> contextProvider;

  public ApplicationModule_ProvidesResourcesProviderFactory(ApplicationModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ResourcesProvider get() {
    return providesResourcesProvider(module, contextProvider.get());
  }

  public static ApplicationModule_ProvidesResourcesProviderFactory create(
      ApplicationModule module, Provider<Context> contextProvider) {
    return new ApplicationModule_ProvidesResourcesProviderFactory(module, contextProvider);
  }

  public static ResourcesProvider providesResourcesProvider(ApplicationModule instance,
      Context context) {
    return Preconditions.checkNotNullFromProvides(instance.providesResourcesProvider(context));
  }
}
