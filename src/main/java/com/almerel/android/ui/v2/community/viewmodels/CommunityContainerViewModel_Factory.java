/*
 * Builds CommunityContainerViewModel instances from seven injected providers. The constructor or
 * the static create method stores the providers in final fields. get() then pulls one value from
 * each provider in a fixed order and hands the values to newInstance, which calls the view model
 * constructor. Nothing is cached, so each get() yields a new view model. Whether the dependencies
 * themselves are shared depends on the providers passed in.
 */
package com.almerel.android.ui.v2.community.viewmodels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CommunityContainerViewModel_Factory implements Factory<CommunityContainerViewModel> {
  /**
   * Both this field and ioContextProvider supply a CoroutineContext, so the compiler cannot catch
   * the two being swapped. Their positions in every argument list must stay matched to the view
   * model constructor, with the UI context first and the I/O context second.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public CommunityContainerViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<FrcHelper> frcHelperProvider) {
    // Providers are stored without checks. A null one only fails, with a NullPointerException,
    // when get() calls it.
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public CommunityContainerViewModel get() {
    // Java evaluates these arguments left to right, so the providers are asked in this order on
    // every call. An exception from one provider stops the ones after it from being asked, and no
    // view model is built.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get(), frcHelperProvider.get());
  }

  public static CommunityContainerViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<FrcHelper> frcHelperProvider) {
    return new CommunityContainerViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, urlResolverProvider, frcHelperProvider);
  }

  public static CommunityContainerViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, UrlResolver urlResolver, FrcHelper frcHelper) {
    return new CommunityContainerViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, urlResolver, frcHelper);
  }
}
