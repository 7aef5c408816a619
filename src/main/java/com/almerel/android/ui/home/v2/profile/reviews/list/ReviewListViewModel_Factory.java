/*
 * Supplies ReviewListViewModel objects from seven providers: API services, key-value and session
 * storage, FrcHelper, analytics, an I/O coroutine context and an Android Context. The constructor
 * and create only keep the providers. get() resolves all seven at that moment and forwards them
 * through newInstance, which calls the view model constructor in the same argument order. Because
 * resolution waits until get(), each new view model receives whatever the providers return at that
 * call.
 */
package com.almerel.android.ui.home.v2.profile.reviews.list;

import android.content.Context;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ReviewListViewModel_Factory implements Factory<ReviewListViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The only coroutine context taken here, passed as the sixth constructor argument.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<Context> contextProvider;

  public ReviewListViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Context> contextProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ReviewListViewModel get() {
    // Providers are read left to right in constructor-parameter order. If any get() throws, no
    // view model is built and the values already resolved are dropped.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), sessionStorageProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), contextProvider.get());
  }

  public static ReviewListViewModel_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Context> contextProvider) {
    return new ReviewListViewModel_Factory(apiServicesProvider, kvStorageProvider, sessionStorageProvider, frcHelperProvider, analyticsHelperProvider, ioContextProvider, contextProvider);
  }

  /**
   * Parameter order here must match the ReviewListViewModel constructor exactly. Adding a
   * dependency means changing the field, the parameter lists of the constructor and create, get()
   * and this method together.
   */
  public static ReviewListViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      SessionStorage sessionStorage, FrcHelper frcHelper, AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext, Context context) {
    return new ReviewListViewModel(apiServices, kvStorage, sessionStorage, frcHelper, analyticsHelper, ioContext, context);
  }
}
