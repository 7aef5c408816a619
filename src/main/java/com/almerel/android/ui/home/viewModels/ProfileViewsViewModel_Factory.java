/*
 * Builds ProfileViewsViewModel objects for Dagger from six providers: API services, key-value
 * storage, analytics, the FrcHelper, and I/O and UI coroutine contexts. The providers are stored
 * once. Each get() reads them all in constructor order and passes the values to newInstance.
 * Unlike ProfessionalsViewModel_Factory, the two coroutine contexts come last here, not second and
 * third.
 */
package com.almerel.android.ui.home.viewModels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProfileViewsViewModel_Factory implements Factory<ProfileViewsViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  /**
   * Both context providers share the type CoroutineContext. The I/O context must stay fifth and
   * the UI context sixth everywhere in this file, because the compiler cannot detect a swap.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  public ProfileViewsViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public ProfileViewsViewModel get() {
    // Each call reads all six providers, left to right, and builds a new view model. Nothing is
    // cached between calls.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), ioContextProvider.get(), uiContextProvider.get());
  }

  public static ProfileViewsViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider) {
    // Static counterpart of the constructor, taking the providers in the same order.
    return new ProfileViewsViewModel_Factory(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider, ioContextProvider, uiContextProvider);
  }

  public static ProfileViewsViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, CoroutineContext ioContext,
      CoroutineContext uiContext) {
    // The arguments match ProfileViewsViewModel's constructor, ending with ioContext and then
    // uiContext.
    return new ProfileViewsViewModel(apiServices, kvStorage, analyticsHelper, frcHelper, ioContext, uiContext);
  }
}
