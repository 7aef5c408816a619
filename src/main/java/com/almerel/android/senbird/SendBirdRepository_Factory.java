/*
 * Creates SendBirdRepository for Dagger from an ApiServices provider and a KVStorage provider;
 * get() reads both and passes them to newInstance, which calls the repository constructor, while
 * create() offers a static way to build the factory itself.
 */
package com.almerel.android.senbird;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SendBirdRepository_Factory implements Factory<SendBirdRepository> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public SendBirdRepository_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public SendBirdRepository get() {
    // ApiServices is fetched before KVStorage, matching the constructor's parameter order.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static SendBirdRepository_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new SendBirdRepository_Factory(apiServicesProvider, kvStorageProvider);
  }

  public static SendBirdRepository newInstance(ApiServices apiServices, KVStorage kvStorage) {
    return new SendBirdRepository(apiServices, kvStorage);
  }
}
