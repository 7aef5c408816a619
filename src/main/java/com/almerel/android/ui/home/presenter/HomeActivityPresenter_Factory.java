/*
 * Makes HomeActivityPresenter objects for Dagger from nine providers. They supply the ui and io
 * contexts, key-value and session storage, API services, analytics, FrcHelper, user journey and a
 * URL resolver. Each get() draws one value from every provider in the constructor's parameter
 * order and passes them through newInstance(), returning a new presenter per call. All
 * dependencies go through the constructor, with no field injection step.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class HomeActivityPresenter_Factory implements Factory<HomeActivityPresenter> {
  /**
   * The ui context is first here, as in the caption factory and opposite to most others. Both
   * contexts are CoroutineContext, so position alone keeps them apart.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  /**
   * Session storage sits beside key-value storage; this factory and the details factory are the
   * two that take it.
   */
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  public HomeActivityPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<UserJourney> userJourneyProvider, Provider<UrlResolver> urlResolverProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public HomeActivityPresenter get() {
    // API services come before analytics here, the reverse of the feeds factory, so argument lists
    // should not be copied between the two.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), sessionStorageProvider.get(), userJourneyProvider.get(), urlResolverProvider.get());
  }

  public static HomeActivityPresenter_Factory create(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<UserJourney> userJourneyProvider, Provider<UrlResolver> urlResolverProvider) {
    return new HomeActivityPresenter_Factory(uiContextProvider, ioContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, frcHelperProvider, sessionStorageProvider, userJourneyProvider, urlResolverProvider);
  }

  public static HomeActivityPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, SessionStorage sessionStorage,
      UserJourney userJourney, UrlResolver urlResolver) {
    // Builds directly from given values without providers; only argument position separates
    // uiContext from ioContext.
    return new HomeActivityPresenter(uiContext, ioContext, kvStorage, apiServices, analyticsHelper, frcHelper, sessionStorage, userJourney, urlResolver);
  }
}
