/*
 * Supplies CompleteProfileBottomSheetPresenter objects through Dagger's Factory contract. The five
 * providers are only stored at construction. Each get() call asks every provider for a value and
 * hands all five to newInstance, which runs the presenter constructor. Nothing is cached here, so
 * repeated get() calls return separate presenters unless the providers return shared objects.
 */
package com.almerel.android.ui.home.utility.completeProfileBottomSheet;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CompleteProfileBottomSheetPresenter_Factory implements Factory<CompleteProfileBottomSheetPresenter> {
  /**
   * The IO and UI contexts share one type, so only argument position in the constructor and create
   * tells them apart. Swapping them would still compile but would hand the presenter the wrong
   * contexts.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public CompleteProfileBottomSheetPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public CompleteProfileBottomSheetPresenter get() {
    // Arguments are resolved left to right, so an exception from an earlier provider stops later
    // providers from being called and no presenter is built.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), apiServicesProvider.get());
  }

  public static CompleteProfileBottomSheetPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new CompleteProfileBottomSheetPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, analyticsHelperProvider, apiServicesProvider);
  }

  /**
   * Argument order must match the presenter constructor: IO context, UI context, storage,
   * analytics, API services.
   */
  public static CompleteProfileBottomSheetPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, AnalyticsHelper analyticsHelper,
      ApiServices apiServices) {
    return new CompleteProfileBottomSheetPresenter(ioContext, uiContext, kvStorage, analyticsHelper, apiServices);
  }
}
