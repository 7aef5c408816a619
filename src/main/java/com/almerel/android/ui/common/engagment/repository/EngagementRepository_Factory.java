/*
 * Builds EngagementRepository instances for Dagger. Each get() call pulls an ApiServices and a
 * KVStorage from the held providers and passes them to the constructor through newInstance().
 * create() only wraps the two providers.
 */
package com.almerel.android.ui.common.engagment.repository;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementRepository_Factory implements Factory<EngagementRepository> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public EngagementRepository_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public EngagementRepository get() {
    // Both providers are asked again on every call, so whether two repositories share their
    // dependencies depends on how those providers are scoped, not on this class.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static EngagementRepository_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new EngagementRepository_Factory(apiServicesProvider, kvStorageProvider);
  }

  public static EngagementRepository newInstance(ApiServices apiServices, KVStorage kvStorage) {
    return new EngagementRepository(apiServices, kvStorage);
  }
}
