/*
 * Turns an OkHttpClient.Builder and an OkHttp Cache into an OkHttpClient through
 * NetworkModule.providesOkHttpClient. Both inputs are providers resolved only in get(), which
 * forwards them to the static providesOkHttpClient with a null check on the result.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidesOkHttpClientFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder is resolved before the cache on every call. Both are fetched anew each time
    // get() runs.
    return providesOkHttpClient(module, okHttpBuilderProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesOkHttpClientFactory(module, okHttpBuilderProvider, cacheProvider);
  }

  public static OkHttpClient providesOkHttpClient(NetworkModule instance,
      OkHttpClient.Builder okHttpBuilder, Cache cache) {
    // A null client from the module raises a NullPointerException here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClient(okHttpBuilder, cache));
  }
}
