/*
 * Dagger factory that builds a WebLinkService by passing an Android Context from its provider into
 * NetworkModule's providesWebLinkService method. get() resolves the Context again on each call and
 * delegates to the static helper, which rejects a null result.
 */
package com.almerel.android.di;

import android.content.Context;

import com.almerel.android.util.weblinkpreview.WebLinkService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class NetworkModule_ProvidesWebLinkServiceFactory implements Factory<WebLinkService> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesWebLinkServiceFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public WebLinkService get() {
    return providesWebLinkService(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesWebLinkServiceFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesWebLinkServiceFactory(module, contextProvider);
  }

  public static WebLinkService providesWebLinkService(NetworkModule instance, Context context) {
    // Throws NullPointerException when the module method returns null, so consumers never receive
    // a null WebLinkService.
    return Preconditions.checkNotNullFromProvides(instance.providesWebLinkService(context));
  }
}
