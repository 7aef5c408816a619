/*
 * Supplies the ProductListingService binding by passing an ApiServices instance and a KVStorage to
 * NetworkModule.providesProductListingService. Both are kept as providers until get() runs. get()
 * resolves them and goes through the static providesProductListingService, which throws on a null
 * result. Code that already holds the two values can call that static method directly and skip the
 * Provider layer.
 */
package com.almerel.android.di;

import com.almerel.android.api.ApiServices;
import com.almerel.android.network.component.ProductListingService;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesProductListingServiceFactory implements Factory<ProductListingService> {
  private final NetworkModule module;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public NetworkModule_ProvidesProductListingServiceFactory(NetworkModule module,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider) {
    this.module = module;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public ProductListingService get() {
    // ApiServices is resolved before storage on every call. If the first provider throws, storage
    // is never requested.
    return providesProductListingService(module, apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static NetworkModule_ProvidesProductListingServiceFactory create(NetworkModule module,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider) {
    return new NetworkModule_ProvidesProductListingServiceFactory(module, apiServicesProvider, kvStorageProvider);
  }

  public static ProductListingService providesProductListingService(NetworkModule instance,
      ApiServices apiServices, KVStorage kvStorage) {
    // checkNotNullFromProvides turns a null module result into a NullPointerException, so get()
    // never returns null.
    return Preconditions.checkNotNullFromProvides(instance.providesProductListingService(apiServices, kvStorage));
  }
}
