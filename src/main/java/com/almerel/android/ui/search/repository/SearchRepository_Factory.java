/*
 * Creates SearchRepository objects for Dagger. Each get call resolves a KVStorage provider and an
 * ApiServices provider and forwards both to the repository constructor through newInstance.
 */
package com.almerel.android.ui.search.repository;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SearchRepository_Factory implements Factory<SearchRepository> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public SearchRepository_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public SearchRepository get() {
    // Storage comes before API services here, the reverse of the RequirementViewModel factory,
    // because the argument order follows each class's own constructor.
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get());
  }

  public static SearchRepository_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new SearchRepository_Factory(kvStorageProvider, apiServicesProvider);
  }

  public static SearchRepository newInstance(KVStorage kvStorage, ApiServices apiServices) {
    return new SearchRepository(kvStorage, apiServices);
  }
}
