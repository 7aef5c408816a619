/*
 * Creates MarkLeadService objects for Dagger from ApiServices and KVStorage providers. The
 * providers are fixed at construction through create(), and get() resolves them and hands off to
 * newInstance() for the actual constructor call.
 */
package com.almerel.android.network.component;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MarkLeadService_Factory implements Factory<MarkLeadService> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public MarkLeadService_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public MarkLeadService get() {
    // ApiServices is resolved before KVStorage, matching the MarkLeadService constructor, and a
    // new service comes back on each call.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static MarkLeadService_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new MarkLeadService_Factory(apiServicesProvider, kvStorageProvider);
  }

  public static MarkLeadService newInstance(ApiServices apiServices, KVStorage kvStorage) {
    return new MarkLeadService(apiServices, kvStorage);
  }
}
