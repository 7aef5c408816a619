/*
 * Makes BookmarkPresenter objects for Dagger by holding five providers and, on each get(), passing
 * one value from each to the constructor. There is no field injection step, so newInstance() alone
 * yields a fully built presenter.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BookmarkPresenter_Factory implements Factory<BookmarkPresenter> {
  /**
   * Both contexts have the same type, so only argument position tells them apart. The order io
   * then ui must stay the same in create(), the constructor and newInstance().
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BookmarkPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BookmarkPresenter get() {
    // Each call builds a new presenter; whether dependencies are shared between presenters depends
    // on the scope of the providers passed in.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get());
  }

  public static BookmarkPresenter_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BookmarkPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider);
  }

  public static BookmarkPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper) {
    return new BookmarkPresenter(ioContext, uiContext, kvStorage, apiServices, analyticsHelper);
  }
}
