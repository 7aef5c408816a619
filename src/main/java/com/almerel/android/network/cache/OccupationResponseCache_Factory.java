/*
 * Supplies OccupationResponseCache instances to Dagger, built from an ApiServices provider and a
 * KVStorage provider. create() stores the two providers, and get() resolves both and forwards them
 * to newInstance(), which runs the constructor.
 */
package com.almerel.android.network.cache;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OccupationResponseCache_Factory implements Factory<OccupationResponseCache> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public OccupationResponseCache_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public OccupationResponseCache get() {
    // Each call resolves both providers again and returns a new cache object, since this factory
    // keeps no instance between calls.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static OccupationResponseCache_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new OccupationResponseCache_Factory(apiServicesProvider, kvStorageProvider);
  }

  public static OccupationResponseCache newInstance(ApiServices apiServices, KVStorage kvStorage) {
    return new OccupationResponseCache(apiServices, kvStorage);
  }
}
