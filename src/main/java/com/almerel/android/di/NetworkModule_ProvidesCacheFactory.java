/*
 * Yields the OkHttp Cache binding by resolving an Android Context and passing it to
 * NetworkModule.providesCache. get() delegates to the static providesCache, which adds a null
 * check.
 */
package com.almerel.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;

public final class NetworkModule_ProvidesCacheFactory implements Factory<Cache> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesCacheFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public Cache get() {
    // The context provider is resolved on every call, and providesCache is called again each time.
    return providesCache(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesCacheFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesCacheFactory(module, contextProvider);
  }

  public static Cache providesCache(NetworkModule instance, Context context) {
    // A null Cache from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesCache(context));
  }
}
