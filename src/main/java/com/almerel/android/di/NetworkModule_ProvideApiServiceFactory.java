/*
 * Supplies ApiServices by asking the Retrofit provider for an instance and passing it to
 * NetworkModule.provideApiService. Nothing is cached here: each get repeats both steps. Whether
 * the service or the Retrofit is shared therefore depends on how the providers passed in are
 * scoped.
 */
package com.almerel.android.di;

import com.almerel.android.api.ApiServices;
import dagger.internal.Factory;
import dagger.internal.Preconditions;
import javax.inject.Provider;
import retrofit2.Retrofit;

/**
 * Factory for the ApiServices from the module's provideApiService method.
 */
public final class NetworkModule_ProvideApiServiceFactory implements Factory<ApiServices> {
  private final NetworkModule module;

  private final Provider<Retrofit> retrofitProvider;

  public NetworkModule_ProvideApiServiceFactory(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public ApiServices get() {
    // The Retrofit is fetched when get runs, not when the factory is built.
    return provideApiService(module, retrofitProvider.get());
  }

  public static NetworkModule_ProvideApiServiceFactory create(NetworkModule module,
      Provider<Retrofit> retrofitProvider) {
    return new NetworkModule_ProvideApiServiceFactory(module, retrofitProvider);
  }

  public static ApiServices provideApiService(NetworkModule instance, Retrofit retrofit) {
    // A null from the module throws here instead of reaching the injection site.
    return Preconditions.checkNotNullFromProvides(instance.provideApiService(retrofit));
  }
}
