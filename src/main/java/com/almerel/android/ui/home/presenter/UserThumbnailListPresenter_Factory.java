/*
 * Supplies UserThumbnailListPresenter instances through Dagger's Factory contract. It stores
 * providers for I/O and UI coroutine contexts, key-value storage, API services, session storage
 * and analytics. get resolves all six in constructor order and hands them to newInstance, which
 * calls new. create offers the same construction as a static method.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class UserThumbnailListPresenter_Factory implements Factory<UserThumbnailListPresenter> {
  /**
   * The I/O and UI context providers have the same type and are distinguished only by position, so
   * ioContextProvider must stay first.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public UserThumbnailListPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public UserThumbnailListPresenter get() {
    // Queries each of the six providers once, left to right, and builds a new presenter. Nothing
    // is cached, so repeated calls give distinct presenters.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), sessionStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static UserThumbnailListPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new UserThumbnailListPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, sessionStorageProvider, analyticsHelperProvider);
  }

  /**
   * The session storage parameter comes before analytics here. That order must match the presenter
   * constructor, since the compiler checks only the types, not the intended roles.
   */
  public static UserThumbnailListPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      SessionStorage sessionStorage, AnalyticsHelper analyticsHelper) {
    return new UserThumbnailListPresenter(ioContext, uiContext, kvStorage, apiServices, sessionStorage, analyticsHelper);
  }
}
