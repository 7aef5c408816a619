/*
 * Builds SharedHomeFeedPresenter objects for dependency injection, taking the same fifteen kinds
 * of dependency as SharedCommonFeedPresenter_Factory. The providers are stored by create or the
 * constructor. Each get asks every provider for a value and passes the results to newInstance,
 * which calls the presenter constructor. No presenter is cached here, so each get returns a new
 * one. The argument order differs from the common-feed factory: AnalyticsHelper comes before
 * SendBirdHelper, matching this presenter's constructor.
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
 * As a Dagger Factory, and so a javax.inject.Provider, this object is what the injector calls get
 * on when a SharedHomeFeedPresenter is needed.
 */
public final class SharedHomeFeedPresenter_Factory implements Factory<SharedHomeFeedPresenter> {
  /**
   * uiContextProvider and ioContextProvider share the type CoroutineContext, so the compiler
   * cannot catch them being swapped. Their order must match the presenter constructor's first two
   * parameters in every method here.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * This comes before sendBirdHelperProvider, the reverse of the common-feed factory. Because the
   * two types differ, copying an argument list from that factory unchanged would fail to compile
   * rather than silently swap them.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<SharedFeedEventsHelper> eventsHelperProvider;

  /**
   * The providers are only stored, neither called nor null-checked. A null provider shows up as a
   * NullPointerException on the first get, not here.
   */
  public SharedHomeFeedPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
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
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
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
   * Every call asks each of the fifteen providers once and builds a new presenter. Two calls give
   * two presenters and make thirty provider calls in total. An exception from any provider leaves
   * get and nothing is built.
   */
  @Override
  public SharedHomeFeedPresenter get() {
    // The argument list follows the field order used in the constructor, with
    // analyticsHelperProvider fifth and sendBirdHelperProvider sixth. This keeps it in line with
    // newInstance's parameters.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), sendBirdHelperProvider.get(), aggregatedEventsHelperProvider.get(), applicationProvider.get(), applicationCoroutineScopeProvider.get(), frcHelperProvider.get(), sessionStorageProvider.get(), postViewedReportHandlerProvider.get(), resourcesProvider.get(), eventsHelperProvider.get());
  }

  /**
   * This does the same as calling the constructor. It is the static entry point that wiring code
   * can use without naming the constructor, and it adds no caching.
   */
  public static SharedHomeFeedPresenter_Factory create(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<PostViewedReportHandler> postViewedReportHandlerProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<SharedFeedEventsHelper> eventsHelperProvider) {
    return new SharedHomeFeedPresenter_Factory(uiContextProvider, ioContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, sendBirdHelperProvider, aggregatedEventsHelperProvider, applicationProvider, applicationCoroutineScopeProvider, frcHelperProvider, sessionStorageProvider, postViewedReportHandlerProvider, resourcesProvider, eventsHelperProvider);
  }

  /**
   * This builds a presenter from values the caller already has, without any provider. The
   * parameters are passed through unchanged and in the same order to the presenter constructor.
   */
  public static SharedHomeFeedPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, UrlResolver urlResolver, ApiServices apiServices,
      KVStorage kvStorage, AnalyticsHelper analyticsHelper, SendBirdHelper sendBirdHelper,
      AggregatedEventsHelper aggregatedEventsHelper, Application application,
      CoroutineScope applicationCoroutineScope, FrcHelper frcHelper, SessionStorage sessionStorage,
      PostViewedReportHandler postViewedReportHandler, ResourcesProvider resourcesProvider,
      SharedFeedEventsHelper eventsHelper) {
    return new SharedHomeFeedPresenter(uiContext, ioContext, urlResolver, apiServices, kvStorage, analyticsHelper, sendBirdHelper, aggregatedEventsHelper, application, applicationCoroutineScope, frcHelper, sessionStorage, postViewedReportHandler, resourcesProvider, eventsHelper);
  }
}
