/*
 * Builds AllBookmarkPresenter objects for Dagger in two steps. Seven dependencies go through the
 * constructor, and then the FrcHelper is written into the presenter's field through
 * AllBookmarkPresenter_MembersInjector. Each get() call asks every stored provider for one value
 * and returns a new presenter.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AllBookmarkPresenter_Factory implements Factory<AllBookmarkPresenter> {
  /**
   * The io and ui contexts share the type CoroutineContext, so only their position in each
   * argument list keeps them apart; swapping them would still compile but give each context the
   * other's role.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Not passed to the constructor; it is kept only for the field injection that get() runs after
   * construction.
   */
  private final Provider<FrcHelper> frcHelperProvider;

  public AllBookmarkPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.resourcesProvider = resourcesProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public AllBookmarkPresenter get() {
    // Providers are queried in the constructor's parameter order, and frcHelper is not yet
    // assigned while the constructor runs, so constructor code cannot rely on that field.
    AllBookmarkPresenter instance = newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get(), resourcesProvider.get());
    // Runs before the instance is returned, so anyone calling get() receives a presenter whose
    // frcHelper is already set.
    AllBookmarkPresenter_MembersInjector.injectFrcHelper(instance, frcHelperProvider.get());
    return instance;
  }

  public static AllBookmarkPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new AllBookmarkPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, urlResolverProvider, resourcesProvider, frcHelperProvider);
  }

  /**
   * Performs only the constructor step; a caller using this directly must also call
   * AllBookmarkPresenter_MembersInjector.injectFrcHelper, or the field stays unassigned.
   */
  public static AllBookmarkPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper, UrlResolver urlResolver, ResourcesProvider resourcesProvider) {
    return new AllBookmarkPresenter(ioContext, uiContext, kvStorage, apiServices, analyticsHelper, urlResolver, resourcesProvider);
  }
}
