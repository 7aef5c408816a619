/*
 * Makes CaptionFragmentPresenter objects for Dagger from six stored providers. Each get() draws
 * one value from each provider and hands them to the constructor through newInstance(). FrcHelper
 * is a constructor argument here, not a field set later.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CaptionFragmentPresenter_Factory implements Factory<CaptionFragmentPresenter> {
  /**
   * The ui context comes first in this class, the reverse of the bookmark, details and edit-detail
   * factories. Copying an argument list from those would compile yet swap the two CoroutineContext
   * values.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CaptionFragmentPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CaptionFragmentPresenter get() {
    // Values are drawn in the constructor's order: ui, io, API services, key-value storage,
    // FrcHelper, analytics. A new presenter is built on every call.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static CaptionFragmentPresenter_Factory create(
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CaptionFragmentPresenter_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, frcHelperProvider, analyticsHelperProvider);
  }

  public static CaptionFragmentPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      FrcHelper frcHelper, AnalyticsHelper analyticsHelper) {
    // Both contexts share a type, so their position alone decides which one becomes uiContext and
    // which becomes ioContext.
    return new CaptionFragmentPresenter(uiContext, ioContext, apiServices, kvStorage, frcHelper, analyticsHelper);
  }
}
