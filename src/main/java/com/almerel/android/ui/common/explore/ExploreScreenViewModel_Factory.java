/*
 * Builds ExploreScreenViewModel instances in two stages. Seven dependencies go into the
 * constructor through newInstance, and afterwards the FrcHelper is written into a field through
 * ExploreScreenViewModel_MembersInjector. Each get call makes a new view model and pulls a new
 * value from every provider. Because the field is set after construction, code inside the view
 * model's constructor cannot rely on this factory having set frcHelper yet.
 */
package com.almerel.android.ui.common.explore;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ExploreScreenViewModel_Factory implements Factory<ExploreScreenViewModel> {
  /**
   * Both contexts share the type CoroutineContext, so only their position tells them apart;
   * swapping ioContextProvider and uiContextProvider anywhere here would still compile but give
   * the view model each context in the wrong role.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public ExploreScreenViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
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
  public ExploreScreenViewModel get() {
    // frcHelperProvider is not passed here because the constructor takes seven arguments; its
    // value is attached on the next line, so callers of get never receive a view model without it.
    ExploreScreenViewModel instance = newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get(), resourcesProvider.get());
    ExploreScreenViewModel_MembersInjector.injectFrcHelper(instance, frcHelperProvider.get());
    return instance;
  }

  public static ExploreScreenViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new ExploreScreenViewModel_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, urlResolverProvider, resourcesProvider, frcHelperProvider);
  }

  /**
   * Constructs the view model from values the caller already holds, without providers; unlike get,
   * it does not assign frcHelper.
   */
  public static ExploreScreenViewModel newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper, UrlResolver urlResolver,
      ResourcesProvider resourcesProvider) {
    return new ExploreScreenViewModel(ioContext, uiContext, kvStorage, apiServices, analyticsHelper, urlResolver, resourcesProvider);
  }
}
