/*
 * Builds ProfessionalsRepository instances for Dagger by taking a KVStorage and an ApiServices
 * from the two stored providers and passing them to the repository constructor. get() asks both
 * providers again on every call and keeps nothing itself.
 */
package com.almerel.android.ui.home.repository;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfessionalsRepository_Factory implements Factory<ProfessionalsRepository> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public ProfessionalsRepository_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public ProfessionalsRepository get() {
    // Java evaluates the arguments left to right, so storage is resolved before the API services,
    // and a failing storage provider means the API provider is never asked.
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get());
  }

  public static ProfessionalsRepository_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new ProfessionalsRepository_Factory(kvStorageProvider, apiServicesProvider);
  }

  /**
   * Skips the providers entirely, for callers that already hold both dependencies.
   */
  public static ProfessionalsRepository newInstance(KVStorage kvStorage,
      ApiServices apiServices) {
    return new ProfessionalsRepository(kvStorage, apiServices);
  }
}
