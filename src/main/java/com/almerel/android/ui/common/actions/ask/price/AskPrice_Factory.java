/*
 * Supplies AskPrice objects. get() resolves the ApiServices and KVStorage Providers and passes
 * both to newInstance, which calls the AskPrice constructor, so every get() yields a separate
 * instance.
 */
package com.almerel.android.ui.common.actions.ask.price;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AskPrice_Factory implements Factory<AskPrice> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public AskPrice_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public AskPrice get() {
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static AskPrice_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new AskPrice_Factory(apiServicesProvider, kvStorageProvider);
  }

  /**
   * Static, so code that already holds both dependencies can build an AskPrice without going
   * through Providers.
   */
  public static AskPrice newInstance(ApiServices apiServices, KVStorage kvStorage) {
    return new AskPrice(apiServices, kvStorage);
  }
}
