/*
 * Derives an OkHttpClient through NetworkModule.providesOkHttpClientForImage. It starts from an
 * already built OkHttpClient plus an OkHttp Cache, not from a builder as the sibling client
 * factories do. get() resolves both providers and forwards them through the static
 * providesOkHttpClientForImage, which rejects null.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientForImageFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidesOkHttpClientForImageFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.okHttpProvider = okHttpProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The incoming client is resolved before the cache, and both are resolved again on every call.
    return providesOkHttpClientForImage(module, okHttpProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientForImageFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesOkHttpClientForImageFactory(module, okHttpProvider, cacheProvider);
  }

  public static OkHttpClient providesOkHttpClientForImage(NetworkModule instance,
      OkHttpClient okHttp, Cache cache) {
    // A null result from the module becomes a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientForImage(okHttp, cache));
  }
}
