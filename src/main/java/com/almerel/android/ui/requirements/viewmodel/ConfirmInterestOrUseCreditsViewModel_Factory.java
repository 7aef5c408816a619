/*
 * Creates ConfirmInterestOrUseCreditsViewModel objects for Dagger's Factory interface from seven
 * Providers. The constructor or create records the providers, and get() resolves each one and
 * forwards the results to newInstance, which runs the view model constructor. The parameter order
 * here is this view model's own: urlResolver comes last, unlike in CallClientViewModel_Factory.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ConfirmInterestOrUseCreditsViewModel_Factory implements Factory<ConfirmInterestOrUseCreditsViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  /**
   * Keeps the seven providers as given. Nothing is fetched or null-checked until get() runs.
   */
  public ConfirmInterestOrUseCreditsViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlResolver> urlResolverProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public ConfirmInterestOrUseCreditsViewModel get() {
    // Each provider is called once, left to right. If any throws, the ones after it are skipped
    // and no view model is produced. Each call returns a new view model; whether the dependencies
    // themselves are shared depends on the providers.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), sessionStorageProvider.get(), urlResolverProvider.get());
  }

  /**
   * Equivalent to the public constructor with the same providers.
   */
  public static ConfirmInterestOrUseCreditsViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlResolver> urlResolverProvider) {
    return new ConfirmInterestOrUseCreditsViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, ioContextProvider, sessionStorageProvider, urlResolverProvider);
  }

  /**
   * Lets callers with concrete dependencies build the view model without providers. Order must
   * match the view model constructor; all seven types are different, so a mismatch does not
   * compile.
   */
  public static ConfirmInterestOrUseCreditsViewModel newInstance(ApiServices apiServices,
      KVStorage kvStorage, ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext, SessionStorage sessionStorage, UrlResolver urlResolver) {
    return new ConfirmInterestOrUseCreditsViewModel(apiServices, kvStorage, resourcesProvider, analyticsHelper, ioContext, sessionStorage, urlResolver);
  }
}
