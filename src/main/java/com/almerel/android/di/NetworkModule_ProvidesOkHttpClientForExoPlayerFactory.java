/*
 * Produces an OkHttpClient through NetworkModule.providesOkHttpClientForExoPlayer from an
 * OkHttpClient.Builder and an OkHttp Cache. Both are held as providers and resolved only inside
 * get(). get() then passes them to the static providesOkHttpClientForExoPlayer, which guards
 * against a null result.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientForExoPlayerFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  private final Provider<Cache> cacheProvider;

  public NetworkModule_ProvidesOkHttpClientForExoPlayerFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder provider is resolved first and the cache provider second, and both again on
    // every call. Any reuse of one client across injections has to come from how this factory is
    // wrapped.
    return providesOkHttpClientForExoPlayer(module, okHttpBuilderProvider.get(), cacheProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientForExoPlayerFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider, Provider<Cache> cacheProvider) {
    return new NetworkModule_ProvidesOkHttpClientForExoPlayerFactory(module, okHttpBuilderProvider, cacheProvider);
  }

  public static OkHttpClient providesOkHttpClientForExoPlayer(NetworkModule instance,
      OkHttpClient.Builder okHttpBuilder, Cache cache) {
    // If the module returns null, a NullPointerException is thrown here.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientForExoPlayer(okHttpBuilder, cache));
  }
}
