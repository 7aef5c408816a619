/*
 * Builds DiscussionsDetailPresenter instances from twelve Dagger providers. The constructor and
 * create() only store the providers. get() resolves all twelve at call time and passes them in a
 * fixed order to newInstance, which calls the presenter constructor. Nothing is cached, so each
 * get() call yields a new presenter unless a scoped binding wraps this factory.
 */
package com.almerel.android.ui.discussions;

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

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class DiscussionsDetailPresenter_Factory implements Factory<DiscussionsDetailPresenter> {
  // The UI context comes before the I/O context here, the reverse of DiscoverViewModel_Factory.
  // Both have type CoroutineContext, so a swap in any of the four argument lists would compile
  // silently and give the presenter the wrong context.
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  // A CoroutineScope, distinct from the two contexts, handed to the presenter as a separate
  // argument.
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<WebLinkService> webLinkServiceProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ImageUploader> imageUploaderProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  // Parameter order matches get(), create() and newInstance, and must stay matched, because
  // positional mistakes between same-typed providers are not caught at compile time.
  public DiscussionsDetailPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<WebLinkService> webLinkServiceProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.webLinkServiceProvider = webLinkServiceProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.imageUploaderProvider = imageUploaderProvider;
    this.resourcesProvider = resourcesProvider;
  }

  // All twelve providers are resolved in constructor order before the presenter exists. If any
  // provider fails, no presenter is built, and the providers already resolved in this call are not
  // used.
  @Override
  public DiscussionsDetailPresenter get() {
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), applicationCoroutineScopeProvider.get(), sendBirdHelperProvider.get(), webLinkServiceProvider.get(), frcHelperProvider.get(), imageUploaderProvider.get(), resourcesProvider.get());
  }

  // Static entry point that only wraps the providers; it resolves nothing and builds no presenter.
  public static DiscussionsDetailPresenter_Factory create(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<WebLinkService> webLinkServiceProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<ImageUploader> imageUploaderProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new DiscussionsDetailPresenter_Factory(uiContextProvider, ioContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, applicationCoroutineScopeProvider, sendBirdHelperProvider, webLinkServiceProvider, frcHelperProvider, imageUploaderProvider, resourcesProvider);
  }

  // Builds a presenter directly from ready values, bypassing providers. The argument order mirrors
  // the DiscussionsDetailPresenter constructor, which the two CoroutineContext parameters rely on.
  public static DiscussionsDetailPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, UrlResolver urlResolver, ApiServices apiServices,
      KVStorage kvStorage, AnalyticsHelper analyticsHelper,
      CoroutineScope applicationCoroutineScope, SendBirdHelper sendBirdHelper,
      WebLinkService webLinkService, FrcHelper frcHelper, ImageUploader imageUploader,
      ResourcesProvider resourcesProvider) {
    return new DiscussionsDetailPresenter(uiContext, ioContext, urlResolver, apiServices, kvStorage, analyticsHelper, applicationCoroutineScope, sendBirdHelper, webLinkService, frcHelper, imageUploader, resourcesProvider);
  }
}
