/*
 * Creates ReferencesViewModel instances for Dagger by keeping four providers, for an io coroutine
 * context, API services, key-value storage and analytics. On each get() call it resolves them and
 * passes the values to newInstance, which calls the view-model constructor.
 */
package com.almerel.android.ui.reference;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ReferencesViewModel_Factory implements Factory<ReferencesViewModel> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ReferencesViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ReferencesViewModel get() {
    // Because newInstance always uses new, every call returns a distinct view model even when the
    // providers return shared dependencies.
    return newInstance(ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the providers in the same order: io context, API
   * services, storage, analytics.
   */
  public static ReferencesViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ReferencesViewModel_Factory(ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider);
  }

  public static ReferencesViewModel newInstance(CoroutineContext ioContext,
      ApiServices apiServices, KVStorage kvStorage, AnalyticsHelper analyticsHelper) {
    return new ReferencesViewModel(ioContext, apiServices, kvStorage, analyticsHelper);
  }
}
