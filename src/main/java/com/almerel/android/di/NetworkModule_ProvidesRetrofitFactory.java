/*
 * Supplies Retrofit by taking an OkHttpClient from its provider and passing it to
 * NetworkModule.providesRetrofit. The result is what NetworkModule_ProvideApiServiceFactory
 * receives through its Retrofit provider. No instance is kept between calls, so any reuse depends
 * on the scoping of the provider passed in.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * Factory for the Retrofit from the module's providesRetrofit method, built on the main client.
 */
public final class NetworkModule_ProvidesRetrofitFactory implements Factory<Retrofit> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public NetworkModule_ProvidesRetrofitFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public Retrofit get() {
    // The client is requested on each call, not at construction, so building the factory does not
    // create it.
    return providesRetrofit(module, okHttpClientProvider.get());
  }

  public static NetworkModule_ProvidesRetrofitFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new NetworkModule_ProvidesRetrofitFactory(module, okHttpClientProvider);
  }

  public static Retrofit providesRetrofit(NetworkModule instance, OkHttpClient okHttpClient) {
    // checkNotNullFromProvides throws when the module returns null, so callers never get a null
    // Retrofit.
    return Preconditions.checkNotNullFromProvides(instance.providesRetrofit(okHttpClient));
  }
}
