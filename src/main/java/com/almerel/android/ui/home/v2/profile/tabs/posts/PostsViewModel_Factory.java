/*
 * Builds PostsViewModel objects from six providers: two coroutine contexts for I/O and UI,
 * key-value storage, API services, session storage and a ResourcesProvider. The constructor and
 * create store the providers unchanged. Each get() then resolves every provider once and passes
 * the results through newInstance to the view model constructor in declaration order, with the two
 * contexts first.
 */
package com.almerel.android.ui.home.v2.profile.tabs.posts;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PostsViewModel_Factory implements Factory<PostsViewModel> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * Unlike the other fields, this name has no extra Provider suffix. It still holds a javax.inject
   * Provider wrapping a ResourcesProvider, so get() is needed to reach the object.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  public PostsViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PostsViewModel get() {
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), sessionStorageProvider.get(), resourcesProvider.get());
  }

  public static PostsViewModel_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new PostsViewModel_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, sessionStorageProvider, resourcesProvider);
  }

  /**
   * ioContext and uiContext are both CoroutineContext, so the compiler cannot catch a swap between
   * them. Keep the first as the I/O context and the second as the UI one.
   */
  public static PostsViewModel newInstance(CoroutineContext ioContext, CoroutineContext uiContext,
      KVStorage kvStorage, ApiServices apiServices, SessionStorage sessionStorage,
      ResourcesProvider resourcesProvider) {
    return new PostsViewModel(ioContext, uiContext, kvStorage, apiServices, sessionStorage, resourcesProvider);
  }
}
