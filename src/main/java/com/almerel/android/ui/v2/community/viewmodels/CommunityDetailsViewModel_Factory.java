/*
 * Builds CommunityDetailsViewModel instances from eleven injected providers. The providers are
 * captured once, through the constructor or create, and read on every get(). get() passes one
 * value from each provider to newInstance and so to the view model constructor. Unlike the other
 * two community factories, this one takes no UI context, only an I/O CoroutineContext. Each get()
 * returns a fresh view model, and any sharing of dependencies is up to the providers given.
 */
package com.almerel.android.ui.v2.community.viewmodels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.upload.image.ImageUploader;
import com.almerel.android.util.weblinkpreview.WebLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class CommunityDetailsViewModel_Factory implements Factory<CommunityDetailsViewModel> {
  /**
   * This is the only CoroutineContext dependency here, so no same-typed neighbour in the argument
   * lists can be confused with it.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Its CoroutineScope type differs from the CoroutineContext in ioContextProvider, so the scope
   * and the context travel as separate arguments.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<WebLinkService> webLinkServiceProvider;

  /**
   * Every parameter has a different declared type. A misordered call to this constructor, to
   * create or to newInstance therefore fails to compile, unless one of these types is assignable
   * to another.
   */
  public CommunityDetailsViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<WebLinkService> webLinkServiceProvider) {
    this.ioContextProvider = ioContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.webLinkServiceProvider = webLinkServiceProvider;
  }

  @Override
  public CommunityDetailsViewModel get() {
    // Each call asks all eleven providers, left to right, for a value before the view model
    // exists. An exception from any provider aborts construction, and the later providers are not
    // asked.
    return newInstance(ioContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), imageUploaderProvider.get(), sendBirdHelperProvider.get(), resourcesProvider.get(), applicationCoroutineScopeProvider.get(), urlResolverProvider.get(), webLinkServiceProvider.get());
  }

  public static CommunityDetailsViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ImageUploader> imageUploaderProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<WebLinkService> webLinkServiceProvider) {
    // Same effect as calling the constructor, with the eleven providers passed through in the same
    // order.
    return new CommunityDetailsViewModel_Factory(ioContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, frcHelperProvider, imageUploaderProvider, sendBirdHelperProvider, resourcesProvider, applicationCoroutineScopeProvider, urlResolverProvider, webLinkServiceProvider);
  }

  public static CommunityDetailsViewModel newInstance(CoroutineContext ioContext,
      KVStorage kvStorage, ApiServices apiService, AnalyticsHelper analyticsHelper,
      FrcHelper frcHelper, ImageUploader imageUploader, SendBirdHelper sendBirdHelper,
      ResourcesProvider resourcesProvider, CoroutineScope applicationCoroutineScope,
      UrlResolver urlResolver, WebLinkService webLinkService) {
    // newInstance can also be called directly with ready objects, which builds a view model
    // without going through any provider.
    return new CommunityDetailsViewModel(ioContext, kvStorage, apiService, analyticsHelper, frcHelper, imageUploader, sendBirdHelper, resourcesProvider, applicationCoroutineScope, urlResolver, webLinkService);
  }
}
