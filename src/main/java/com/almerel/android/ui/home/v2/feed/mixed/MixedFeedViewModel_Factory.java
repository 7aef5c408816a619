/*
 * Builds MixedFeedViewModel instances for Dagger from fifteen stored providers. get() resolves
 * every provider and hands the values to newInstance, which calls the view model constructor.
 * create is a static equivalent of the constructor. No instance is cached, so every get() call
 * resolves each provider again and produces a new view model.
 */
package com.almerel.android.ui.home.v2.feed.mixed;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.network.component.ProductListingService;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.userjourney.UserJourney;
import com.almerel.android.util.weblinkpreview.WebLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class MixedFeedViewModel_Factory implements Factory<MixedFeedViewModel> {
  /**
   * These providers are held unresolved. Their dependencies are requested only when get() builds a
   * view model.
   */
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NetworkStateMonitor> networkMonitorProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<WebLinkService> webLinkServiceProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  /**
   * The field holds a provider of ResourcesProvider, so get() on it yields the ResourcesProvider
   * object itself.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<PostViewedReportHandler> postViewedReportHandlerProvider;

  private final Provider<ProductListingService> productListingServiceProvider;

  private final Provider<DBService> dbServiceProvider;

  public MixedFeedViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<WebLinkService> webLinkServiceProvider, Provider<UserJourney> userJourneyProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<PostViewedReportHandler> postViewedReportHandlerProvider,
      Provider<ProductListingService> productListingServiceProvider,
      Provider<DBService> dbServiceProvider) {
    // The providers are stored without null checks. A null one only fails when get() is called.
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.networkMonitorProvider = networkMonitorProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.webLinkServiceProvider = webLinkServiceProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.ioContextProvider = ioContextProvider;
    this.resourcesProvider = resourcesProvider;
    this.postViewedReportHandlerProvider = postViewedReportHandlerProvider;
    this.productListingServiceProvider = productListingServiceProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  /**
   * Each call constructs a fresh view model. For example, two get() calls perform thirty provider
   * lookups and return two distinct objects.
   */
  @Override
  public MixedFeedViewModel get() {
    // Arguments are resolved left to right. If any provider throws, later providers are not
    // queried and no view model is created. All fifteen parameter types differ, so a swapped
    // argument fails to compile rather than wiring the wrong value.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), sendBirdHelperProvider.get(), urlResolverProvider.get(), sessionStorageProvider.get(), analyticsHelperProvider.get(), networkMonitorProvider.get(), frcHelperProvider.get(), webLinkServiceProvider.get(), userJourneyProvider.get(), ioContextProvider.get(), resourcesProvider.get(), postViewedReportHandlerProvider.get(), productListingServiceProvider.get(), dbServiceProvider.get());
  }

  /**
   * This gives the same result as the constructor. The parameter order must match the field
   * assignment order, because each provider is stored by position.
   */
  public static MixedFeedViewModel_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<NetworkStateMonitor> networkMonitorProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<WebLinkService> webLinkServiceProvider, Provider<UserJourney> userJourneyProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<PostViewedReportHandler> postViewedReportHandlerProvider,
      Provider<ProductListingService> productListingServiceProvider,
      Provider<DBService> dbServiceProvider) {
    return new MixedFeedViewModel_Factory(apiServicesProvider, kvStorageProvider, sendBirdHelperProvider, urlResolverProvider, sessionStorageProvider, analyticsHelperProvider, networkMonitorProvider, frcHelperProvider, webLinkServiceProvider, userJourneyProvider, ioContextProvider, resourcesProvider, postViewedReportHandlerProvider, productListingServiceProvider, dbServiceProvider);
  }

  /**
   * This lets code that already holds the dependencies build a view model without providers. It
   * adds no caching or scoping of its own.
   */
  public static MixedFeedViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      SendBirdHelper sendBirdHelper, UrlResolver urlResolver, SessionStorage sessionStorage,
      AnalyticsHelper analyticsHelper, NetworkStateMonitor networkMonitor, FrcHelper frcHelper,
      WebLinkService webLinkService, UserJourney userJourney, CoroutineContext ioContext,
      ResourcesProvider resourcesProvider, PostViewedReportHandler postViewedReportHandler,
      ProductListingService productListingService, DBService dbService) {
    // The arguments go to the constructor in the same order they are declared here.
    return new MixedFeedViewModel(apiServices, kvStorage, sendBirdHelper, urlResolver, sessionStorage, analyticsHelper, networkMonitor, frcHelper, webLinkService, userJourney, ioContext, resourcesProvider, postViewedReportHandler, productListingService, dbService);
  }
}
