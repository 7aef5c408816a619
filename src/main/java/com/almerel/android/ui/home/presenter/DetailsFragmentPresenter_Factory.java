/*
 * Makes DetailsFragmentPresenter objects for Dagger from five providers. Each get() draws one
 * value from each provider and passes them to the constructor through newInstance(). This
 * presenter takes a SessionStorage alongside the key-value storage and receives no ApiServices.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DetailsFragmentPresenter_Factory implements Factory<DetailsFragmentPresenter> {
  /**
   * As in the other factories with two CoroutineContext providers, the order here (io, then ui) is
   * the only thing that separates them, since the compiler cannot tell them apart.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public DetailsFragmentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public DetailsFragmentPresenter get() {
    // Returns a new presenter per call, with values taken in the constructor's parameter order.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), sessionStorageProvider.get());
  }

  public static DetailsFragmentPresenter_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new DetailsFragmentPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, analyticsHelperProvider, sessionStorageProvider);
  }

  /**
   * Builds a presenter directly from given values with no provider lookups, so the arguments must
   * follow the constructor's order exactly.
   */
  public static DetailsFragmentPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, AnalyticsHelper analyticsHelper,
      SessionStorage sessionStorage) {
    return new DetailsFragmentPresenter(ioContext, uiContext, kvStorage, analyticsHelper, sessionStorage);
  }
}
