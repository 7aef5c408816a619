/*
 * Makes FeedsPresenter objects for Dagger from nine providers. They supply coroutine contexts,
 * key-value storage, analytics, FrcHelper, user journey, API services, a post-viewed report
 * handler and a URL resolver. Each get() draws one value from every provider and passes them all
 * to the constructor through newInstance(), returning a new presenter per call. Every dependency,
 * FrcHelper included, arrives through the constructor, with no later field step.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FeedsPresenter_Factory implements Factory<FeedsPresenter> {
  /**
   * io comes first and ui second. The two share a type, so a swap in any of the three argument
   * lists compiles and silently exchanges them.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<ApiServices> apiServicesProvider;

  /**
   * The handler is fetched once per get() call and goes straight into the presenter's constructor.
   */
  private final Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  public FeedsPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UserJourney> userJourneyProvider, Provider<ApiServices> apiServicesProvider,
      Provider<PostViewedReportHandler> postViewedReportHandlerProvider,
      Provider<UrlResolver> urlResolverProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.postViewedReportHandlerProvider = postViewedReportHandlerProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public FeedsPresenter get() {
    // FrcHelper and UserJourney sit between analytics and API services in this order. In the
    // HomeActivityPresenter factory, API services come before them, so argument lists cannot be
    // copied between the two.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), userJourneyProvider.get(), apiServicesProvider.get(), postViewedReportHandlerProvider.get(), urlResolverProvider.get());
  }

  public static FeedsPresenter_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UserJourney> userJourneyProvider, Provider<ApiServices> apiServicesProvider,
      Provider<PostViewedReportHandler> postViewedReportHandlerProvider,
      Provider<UrlResolver> urlResolverProvider) {
    return new FeedsPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider, userJourneyProvider, apiServicesProvider, postViewedReportHandlerProvider, urlResolverProvider);
  }

  public static FeedsPresenter newInstance(CoroutineContext ioContext, CoroutineContext uiContext,
      KVStorage kvStorage, AnalyticsHelper analyticsHelper, FrcHelper frcHelper,
      UserJourney userJourney, ApiServices apiServices,
      PostViewedReportHandler postViewedReportHandler, UrlResolver urlResolver) {
    // Constructs directly from given values; the two contexts share a type, so the compiler cannot
    // catch those two being swapped.
    return new FeedsPresenter(ioContext, uiContext, kvStorage, analyticsHelper, frcHelper, userJourney, apiServices, postViewedReportHandler, urlResolver);
  }
}
