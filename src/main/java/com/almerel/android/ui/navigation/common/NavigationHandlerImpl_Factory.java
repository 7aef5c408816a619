/*
 * Creates NavigationHandlerImpl objects for Dagger by pulling an ApiServices, a KVStorage and a
 * SessionStorage from their providers and passing them to the constructor.
 */
package com.almerel.android.ui.navigation.common;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NavigationHandlerImpl_Factory implements Factory<NavigationHandlerImpl> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NavigationHandlerImpl_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<SessionStorage> sessionStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public NavigationHandlerImpl get() {
    // Nothing is cached: each get() reads all three providers again and constructs a new handler.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), sessionStorageProvider.get());
  }

  public static NavigationHandlerImpl_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<SessionStorage> sessionStorageProvider) {
    return new NavigationHandlerImpl_Factory(apiServicesProvider, kvStorageProvider, sessionStorageProvider);
  }

  /**
   * Static construction path that takes dependencies already resolved, skipping the providers.
   */
  public static NavigationHandlerImpl newInstance(ApiServices apiServices, KVStorage kvStorage,
      SessionStorage sessionStorage) {
    return new NavigationHandlerImpl(apiServices, kvStorage, sessionStorage);
  }
}
