/*
 * Supplies RequirementViewModel instances to Dagger from seven dependency providers: API access,
 * key-value storage, resources, analytics, an IO coroutine context, URL resolution and the
 * FrcHelper. create wraps the providers, and get resolves each one on every call. newInstance then
 * passes the resolved values by position to the constructor. Nothing is cached here, so each get
 * returns a new view model.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RequirementViewModel_Factory implements Factory<RequirementViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The type alone does not single out one CoroutineContext, so the binding that fills this
   * provider decides which context the view model receives for its IO work.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public RequirementViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public RequirementViewModel get() {
    // The argument order must match the parameter list of newInstance. Because all seven types
    // differ, a swapped pair fails to compile rather than passing a value to the wrong parameter.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), frcHelperProvider.get());
  }

  public static RequirementViewModel_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new RequirementViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, ioContextProvider, urlResolverProvider, frcHelperProvider);
  }

  /**
   * It only forwards its arguments to the constructor, so it can build the view model from plain
   * values, such as test doubles, without any providers.
   */
  public static RequirementViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext, UrlResolver urlResolver, FrcHelper frcHelper) {
    return new RequirementViewModel(apiServices, kvStorage, resourcesProvider, analyticsHelper, ioContext, urlResolver, frcHelper);
  }
}
