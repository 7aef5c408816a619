/*
 * Adapts PlacesModule.providesPlacesClient to Dagger's Factory interface. Each get() resolves a
 * Context from its provider and asks the held module instance for a Places client.
 */
package com.almerel.android.ui.onboard.di;

import android.content.Context;

import com.google.android.libraries.places.api.net.PlacesClient;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PlacesModule_ProvidesPlacesClientFactory implements Factory<PlacesClient> {
  private final PlacesModule module;

  private final Provider<Context> contextProvider;

  public PlacesModule_ProvidesPlacesClientFactory(PlacesModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public PlacesClient get() {
    return providesPlacesClient(module, contextProvider.get());
  }

  public static PlacesModule_ProvidesPlacesClientFactory create(PlacesModule module,
      Provider<Context> contextProvider) {
    return new PlacesModule_ProvidesPlacesClientFactory(module, contextProvider);
  }

  public static PlacesClient providesPlacesClient(PlacesModule instance, Context context) {
    // checkNotNullFromProvides throws if the module method returns null, so a null client fails
    // here at injection instead of later at first use.
    return Preconditions.checkNotNullFromProvides(instance.providesPlacesClient(context));
  }
}
