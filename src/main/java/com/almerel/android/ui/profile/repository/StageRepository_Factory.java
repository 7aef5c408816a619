/*
 * Supplies StageRepository objects to Dagger by holding a KVStorage provider and an ApiServices
 * provider and resolving both each time get() is called.
 */
package com.almerel.android.ui.profile.repository;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class StageRepository_Factory implements Factory<StageRepository> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public StageRepository_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public StageRepository get() {
    // Both providers are queried on every call, and newInstance always constructs a new
    // repository, so repeated calls never return the same object.
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get());
  }

  public static StageRepository_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new StageRepository_Factory(kvStorageProvider, apiServicesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static StageRepository newInstance(KVStorage kvStorage, ApiServices apiServices) {
    return new StageRepository(kvStorage, apiServices);
  }
}
