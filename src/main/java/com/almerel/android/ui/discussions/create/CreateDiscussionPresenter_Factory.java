/*
 * Builds CreateDiscussionPresenter from nine dependencies: UI and IO coroutine contexts, URL
 * resolution, API services, key-value storage, analytics, an OkHttp client, a web link preview
 * service and FrcHelper. The constructor only stores the providers. Each get resolves all nine and
 * passes them to newInstance in the presenter's constructor order.
 */
package com.almerel.android.ui.discussions.create;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.weblinkpreview.WebLinkService;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

public final class CreateDiscussionPresenter_Factory implements Factory<CreateDiscussionPresenter> {
  /**
   * The UI and IO contexts share the type CoroutineContext, so only their position tells them
   * apart; swapping the two providers would still compile but hand each context to the other
   * constructor slot.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<WebLinkService> webLinkServiceProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public CreateDiscussionPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebLinkService> webLinkServiceProvider, Provider<FrcHelper> frcHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.webLinkServiceProvider = webLinkServiceProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public CreateDiscussionPresenter get() {
    // Providers are resolved left to right in constructor order, and nothing is cached here, so
    // whether a dependency is shared across presenters is decided by its provider binding.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), okHttpClientProvider.get(), webLinkServiceProvider.get(), frcHelperProvider.get());
  }

  /**
   * Static entry point that wraps the nine providers in a new factory; it takes them in the same
   * order as the constructor.
   */
  public static CreateDiscussionPresenter_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<WebLinkService> webLinkServiceProvider, Provider<FrcHelper> frcHelperProvider) {
    return new CreateDiscussionPresenter_Factory(uiContextProvider, ioContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, okHttpClientProvider, webLinkServiceProvider, frcHelperProvider);
  }

  /**
   * Lets a caller that already holds concrete instances build a presenter without any providers.
   * The argument order must match the CreateDiscussionPresenter constructor exactly, because the
   * two CoroutineContext arguments cannot be told apart by type.
   */
  public static CreateDiscussionPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, UrlResolver urlResolver, ApiServices apiServices,
      KVStorage kvStorage, AnalyticsHelper analyticsHelper, OkHttpClient okHttpClient,
      WebLinkService webLinkService, FrcHelper frcHelper) {
    return new CreateDiscussionPresenter(uiContext, ioContext, urlResolver, apiServices, kvStorage, analyticsHelper, okHttpClient, webLinkService, frcHelper);
  }
}
