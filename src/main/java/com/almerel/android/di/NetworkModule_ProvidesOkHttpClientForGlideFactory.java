/*
 * Builds an OkHttpClient through NetworkModule.providesOkHttpClientForGlide from an
 * OkHttpClient.Builder and an OkHttp Cache. The inputs are providers, resolved only when get() is
 * called. get() routes them through the static providesOkHttpClientForGlide, which null-checks the
 * module's result.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientForGlideFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidesOkHttpClientForGlideFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // On every call the builder is resolved before the cache, and the module method runs again.
    return providesOkHttpClientForGlide(module, okHttpBuilderProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientForGlideFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesOkHttpClientForGlideFactory(module, okHttpBuilderProvider, cacheProvider);
  }

  public static OkHttpClient providesOkHttpClientForGlide(NetworkModule instance,
      OkHttpClient.Builder okHttpBuilder, Cache cache) {
    // A null client from the module raises a NullPointerException instead of being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientForGlide(okHttpBuilder, cache));
  }
}
