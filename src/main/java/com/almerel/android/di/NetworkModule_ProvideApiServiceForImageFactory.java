/*
 * Supplies an ApiServices instance from NetworkModule.provideApiServiceForImage, given an
 * OkHttpClient and a Retrofit. Both arrive as providers and are resolved only inside get(), which
 * forwards them to the static provideApiServiceForImage and rejects a null result. Which
 * OkHttpClient and Retrofit bindings are used is decided by whoever passes the providers to the
 * constructor or create().
 */
package com.almerel.android.di;

import com.almerel.android.api.ApiServices;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

import retrofit2.Retrofit;

public final class NetworkModule_ProvideApiServiceForImageFactory implements Factory<ApiServices> {
  private final NetworkModule module;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceForImageFactory(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.okHttpClientProvider = okHttpClientProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    // Both providers are asked again on every call, the client first and then Retrofit.
    return provideApiServiceForImage(module, okHttpClientProvider.get(), retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceForImageFactory create(NetworkModule module,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceForImageFactory(module, okHttpClientProvider, retrofitProvider);
  }

  public static ApiServices provideApiServiceForImage(NetworkModule instance, OkHttpClient okHttp,
      Retrofit retrofit) {
    // A null return from the module method is turned into a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.provideApiServiceForImage(okHttp, retrofit));
  }
}
