/*
 * Supplies PeopleFragmentPresenter instances through Dagger's Factory contract. It stores
 * providers for I/O and UI coroutine contexts, key-value storage, API services, analytics, session
 * storage and an FrcHelper. get resolves all seven in constructor order and forwards them to
 * newInstance, which creates the presenter. The static create method wraps the constructor for
 * callers that hold only providers.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PeopleFragmentPresenter_Factory implements Factory<PeopleFragmentPresenter> {
  /**
   * Both context providers have the same type, so their relative order is enforced only by
   * position. ioContextProvider must stay first and uiContextProvider second in every parameter
   * list and call here.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public PeopleFragmentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public PeopleFragmentPresenter get() {
    // Queries each provider once per call, left to right, and returns a newly constructed
    // presenter. Because nothing is cached, two calls give two presenters; whether those
    // presenters share storage or API instances depends on how each provider is scoped.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), sessionStorageProvider.get(), frcHelperProvider.get());
  }

  public static PeopleFragmentPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new PeopleFragmentPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, sessionStorageProvider, frcHelperProvider);
  }

  /**
   * Builds the presenter from values the caller already holds. The parameters follow the
   * constructor's order: contexts first, then storage, API, analytics, session and FrcHelper.
   */
  public static PeopleFragmentPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper, SessionStorage sessionStorage, FrcHelper frcHelper) {
    return new PeopleFragmentPresenter(ioContext, uiContext, kvStorage, apiServices, analyticsHelper, sessionStorage, frcHelper);
  }
}
