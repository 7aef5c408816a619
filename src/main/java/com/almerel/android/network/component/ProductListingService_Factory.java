/*
 * Produces ProductListingService objects for Dagger, using providers of ApiServices and KVStorage
 * captured by create(). get() obtains one value from each provider and passes them through
 * newInstance() to the constructor, so both entry points share one construction path.
 */
package com.almerel.android.network.component;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProductListingService_Factory implements Factory<ProductListingService> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public ProductListingService_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public ProductListingService get() {
    // No instance is kept between calls, so each get() resolves both providers again and
    // constructs a fresh service.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static ProductListingService_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new ProductListingService_Factory(apiServicesProvider, kvStorageProvider);
  }

  public static ProductListingService newInstance(ApiServices apiServices, KVStorage kvStorage) {
    return new ProductListingService(apiServices, kvStorage);
  }
}
