/*
 * Builds SharedCommonFeedPresenter objects for dependency injection. Fifteen providers are
 * captured once, through create or the constructor. Each get call then asks every provider for a
 * value and hands the values, in a fixed order, to newInstance, which calls the presenter
 * constructor. The factory keeps no presenter of its own, so every get yields a new presenter.
 * Whether the dependencies inside it are shared depends on how each provider was bound.
 * newInstance can also be called directly with ready values, skipping the providers.
 */
package com.almerel.android.ui.sharedfeed.presenter;

import android.app.Application;

import com.almerel.android.analytics.AggregatedEventsHelper;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.sharedfeed.component.SharedFeedEventsHelper;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Dagger's Factory is a javax.inject.Provider, so the injector can hold this object and call get
 * whenever it needs a SharedCommonFeedPresenter.
 */
public final class SharedCommonFeedPresenter_Factory implements Factory<SharedCommonFeedPresenter> {
  /**
   * This field and ioContextProvider have the same type, CoroutineContext, so only their position
   * tells them apart. Swapping them in the constructor, get, create or newInstance would still
   * compile but would give the presenter the UI and IO contexts the wrong way round.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider;

  private final Provider<Application> applicationProvider;

  /**
   * This is a CoroutineScope, not a CoroutineContext, so the type system keeps it from being mixed
   * up with the two context providers above.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SharedFeedEventsHelper> eventsHelperProvider;

  /**
   * The providers are only stored here, neither called nor checked. A null provider passed in is
   * not noticed until get calls it, which then throws a NullPointerException.
   */
  public SharedCommonFeedPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<PostViewedReportHandler> postViewedReportHandlerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SharedFeedEventsHelper> eventsHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.aggregatedEventsHelperProvider = aggregatedEventsHelperProvider;
    this.applicationProvider = applicationProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.postViewedReportHandlerProvider = postViewedReportHandlerProvider;
    this.resourcesProvider = resourcesProvider;
    this.eventsHelperProvider = eventsHelperProvider;
  }

  /**
   * Each call asks all fifteen providers once, in the constructor's parameter order. Calling get
   * twice makes two separate presenters and asks each provider twice. If any provider throws, the
   * exception leaves get and no presenter is built.
   */
  @Override
  public SharedCommonFeedPresenter get() {
    // The arguments are evaluated left to right, so uiContextProvider is asked first and
    // eventsHelperProvider last. This matters only if a provider's get has side effects.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), sendBirdHelperProvider.get(), analyticsHelperProvider.get(), aggregatedEventsHelperProvider.get(), applicationProvider.get(), applicationCoroutineScopeProvider.get(), frcHelperProvider.get(), sessionStorageProvider.get(), postViewedReportHandlerProvider.get(), resourcesProvider.get(), eventsHelperProvider.get());
  }

  /**
   * This static entry point does the same as the constructor and adds no caching, so the returned
   * factory still builds a new presenter on every get.
   */
  public static SharedCommonFeedPresenter_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<PostViewedReportHandler> postViewedReportHandlerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SharedFeedEventsHelper> eventsHelperProvider) {
    return new SharedCommonFeedPresenter_Factory(uiContextProvider, ioContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, sendBirdHelperProvider, analyticsHelperProvider, aggregatedEventsHelperProvider, applicationProvider, applicationCoroutineScopeProvider, frcHelperProvider, sessionStorageProvider, postViewedReportHandlerProvider, resourcesProvider, eventsHelperProvider);
  }

  /**
   * This takes resolved values rather than providers, for callers that already hold the
   * dependencies. It passes them unchanged and in the same order to the presenter constructor,
   * with no checks of its own.
   */
  public static SharedCommonFeedPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, UrlResolver urlResolver, ApiServices apiServices,
      KVStorage kvStorage, SendBirdHelper sendBirdHelper, AnalyticsHelper analyticsHelper,
      AggregatedEventsHelper aggregatedEventsHelper, Application application,
      CoroutineScope applicationCoroutineScope, FrcHelper frcHelper, SessionStorage sessionStorage,
      PostViewedReportHandler postViewedReportHandler, ResourcesProvider resourcesProvider,
      SharedFeedEventsHelper eventsHelper) {
    return new SharedCommonFeedPresenter(uiContext, ioContext, urlResolver, apiServices, kvStorage, sendBirdHelper, analyticsHelper, aggregatedEventsHelper, application, applicationCoroutineScope, frcHelper, sessionStorage, postViewedReportHandler, resourcesProvider, eventsHelper);
  }
}
