/*
 * Builds HomeViewModel objects for Dagger from six providers: an I/O coroutine context, the API
 * services, key-value storage, session storage, the FrcHelper and analytics. The providers are
 * stored once at construction. Every get() reads each one, in the same order as the view model's
 * constructor, and passes the values to newInstance. The factory keeps no other state, so get()
 * may be called any number of times.
 */
package com.almerel.android.ui.home.viewModels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HomeViewModel_Factory implements Factory<HomeViewModel> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public HomeViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public HomeViewModel get() {
    // All six providers are read left to right, I/O context first and analytics last. Each call
    // builds a new HomeViewModel, and nothing is reused between calls. If any provider throws, the
    // exception leaves get() and no view model is made.
    return newInstance(ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), sessionStorageProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static HomeViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Static entry point with the same effect as the constructor. Its parameters must stay in the
    // same order as the fields.
    return new HomeViewModel_Factory(ioContextProvider, apiServicesProvider, kvStorageProvider, sessionStorageProvider, frcHelperProvider, analyticsHelperProvider);
  }

  public static HomeViewModel newInstance(CoroutineContext ioContext, ApiServices apiServices,
      KVStorage kvStorage, SessionStorage sessionStorage, FrcHelper frcHelper,
      AnalyticsHelper analyticsHelper) {
    // The arguments follow HomeViewModel's constructor order exactly. A new dependency has to be
    // added here, in get(), in create and in the constructor.
    return new HomeViewModel(ioContext, apiServices, kvStorage, sessionStorage, frcHelper, analyticsHelper);
  }
}
