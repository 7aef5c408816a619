/*
 * Builds CommunityViewModel instances from eleven providers. The constructor or create stores the
 * providers in final fields. Each get() reads every provider once and forwards the values to
 * newInstance, which calls the view model constructor in the same order. The view model receives a
 * UI CoroutineContext, an I/O CoroutineContext and a separate CoroutineScope, along with API,
 * storage, analytics, chat, URL, link preview, helper and resource dependencies. Every get()
 * returns a new object.
 */
package com.almerel.android.ui.v2.community.viewmodels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.weblinkpreview.WebLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CommunityViewModel_Factory implements Factory<CommunityViewModel> {
  /**
   * This field and ioContextProvider share the CoroutineContext type, so swapping them in any of
   * the argument lists still compiles. Across this file the first context slot holds the UI one
   * and the second holds the I/O one.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<WebLinkService> webLinkServiceProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * The parameter order here matches get(), create and newInstance. Reordering one list without
   * the others would change which provider fills which view model argument. For the two contexts,
   * that change would not be caught by the compiler.
   */
  public CommunityViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<WebLinkService> webLinkServiceProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ResourcesProvider> resourcesProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.webLinkServiceProvider = webLinkServiceProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public CommunityViewModel get() {
    // Each call makes eleven provider reads, left to right. For example, three get() calls ask
    // each provider three times and produce three separate view models, though the providers may
    // hand back the same dependency objects.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), sendBirdHelperProvider.get(), applicationCoroutineScopeProvider.get(), urlResolverProvider.get(), webLinkServiceProvider.get(), frcHelperProvider.get(), resourcesProvider.get());
  }

  public static CommunityViewModel_Factory create(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<WebLinkService> webLinkServiceProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ResourcesProvider> resourcesProvider) {
    // Static equivalent of the constructor, which passes the eleven providers through unchanged.
    return new CommunityViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, sendBirdHelperProvider, applicationCoroutineScopeProvider, urlResolverProvider, webLinkServiceProvider, frcHelperProvider, resourcesProvider);
  }

  public static CommunityViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, SendBirdHelper sendBirdHelper,
      CoroutineScope applicationCoroutineScope, UrlResolver urlResolver,
      WebLinkService webLinkService, FrcHelper frcHelper, ResourcesProvider resourcesProvider) {
    // All eleven values are forwarded by position. No null check happens here, so any null reaches
    // the view model constructor as is.
    return new CommunityViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, sendBirdHelper, applicationCoroutineScope, urlResolver, webLinkService, frcHelper, resourcesProvider);
  }
}
