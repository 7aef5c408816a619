/*
 * Builds a SearchContentPresenter in two steps. First, seven providers feed the constructor
 * through newInstance. Then the FrcHelper from the eighth provider is written into the field the
 * presenter gets from ContentFragmentPresenter. FrcHelper is not a constructor argument, so
 * newInstance alone returns a presenter whose frcHelper is still unset, and only get() performs
 * both steps. Every get() call queries all eight providers.
 */
package com.almerel.android.ui.discover.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SearchContentPresenter_Factory implements Factory<SearchContentPresenter> {
  private final Provider<CoroutineContext> ioContextProvider;

  /**
   * This provider and ioContextProvider supply the same type, CoroutineContext. Only their
   * position in the constructor and in newInstance keeps the I/O and UI contexts apart, so
   * swapping them would still compile.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public SearchContentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<FrcHelper> frcHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public SearchContentPresenter get() {
    // Arguments follow the parameter order of newInstance: I/O context, UI context, storage, API
    // services, URL resolver, analytics, resources.
    SearchContentPresenter instance = newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), urlResolverProvider.get(), analyticsHelperProvider.get(), resourcesProvider.get());
    // The field is assigned after the constructor returns, so the SearchContentPresenter
    // constructor cannot read frcHelper. It is set before the instance reaches the caller.
    ContentFragmentPresenter_MembersInjector.injectFrcHelper(instance, frcHelperProvider.get());
    return instance;
  }

  public static SearchContentPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<FrcHelper> frcHelperProvider) {
    return new SearchContentPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, urlResolverProvider, analyticsHelperProvider, resourcesProvider, frcHelperProvider);
  }

  /**
   * Takes no FrcHelper. A caller that uses this method directly gets a presenter with frcHelper
   * unset and must assign it, for example through
   * ContentFragmentPresenter_MembersInjector.injectFrcHelper.
   */
  public static SearchContentPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      UrlResolver urlResolver, AnalyticsHelper analyticsHelper, ResourcesProvider resourcesProvider) {
    return new SearchContentPresenter(ioContext, uiContext, kvStorage, apiServices, urlResolver, analyticsHelper, resourcesProvider);
  }
}
