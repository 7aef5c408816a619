/*
 * Supplies CaptionTagsSearchRepository objects by taking a KVStorage and an ApiServices from its
 * providers on each get call. create builds the factory from providers, and newInstance builds the
 * repository from ready values.
 */
package com.almerel.android.ui.hashtags.repository;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class CaptionTagsSearchRepository_Factory implements Factory<CaptionTagsSearchRepository> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public CaptionTagsSearchRepository_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CaptionTagsSearchRepository get() {
    // Both providers are asked on every call, so each get builds a new repository.
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get());
  }

  public static CaptionTagsSearchRepository_Factory create(
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider) {
    return new CaptionTagsSearchRepository_Factory(kvStorageProvider, apiServicesProvider);
  }

  public static CaptionTagsSearchRepository newInstance(KVStorage kvStorage,
      ApiServices apiServices) {
    // The constructor takes the storage first and the API services second, the same order as the
    // provider fields.
    return new CaptionTagsSearchRepository(kvStorage, apiServices);
  }
}
