/*
 * Builds NotificationListViewModel instances from eight Dagger providers. get() resolves every
 * provider at call time and hands the values to newInstance, which calls the view model
 * constructor with the same argument order. create() is the static entry point for making the
 * factory itself. Because get() resolves providers on each call, a provider bound to a new
 * instance each time yields fresh dependencies for every view model built.
 */
package com.almerel.android.ui.home.v2.notification;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NotificationListViewModel_Factory implements Factory<NotificationListViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  /**
   * The two CoroutineContext providers share a type, so only their position tells them apart:
   * ioContext comes before uiContext in the constructor, in get() and in newInstance.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public NotificationListViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.resourcesProvider = resourcesProvider;
  }

  /**
   * Called once per view model requested; nothing is cached here, so two calls produce two
   * separate view models.
   */
  @Override
  public NotificationListViewModel get() {
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), urlResolverProvider.get(), ioContextProvider.get(), uiContextProvider.get(), resourcesProvider.get());
  }

  /**
   * Equivalent to the public constructor; it stores the providers without calling any of them.
   */
  public static NotificationListViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<ResourcesProvider> resourcesProvider) {
    return new NotificationListViewModel_Factory(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider, urlResolverProvider, ioContextProvider, uiContextProvider, resourcesProvider);
  }

  /**
   * Usable when all dependencies are already resolved; swapping ioContext and uiContext would
   * still compile, since both are CoroutineContext, but would hand each one to the wrong
   * constructor slot.
   */
  public static NotificationListViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, UrlResolver urlResolver,
      CoroutineContext ioContext, CoroutineContext uiContext, ResourcesProvider resourcesProvider) {
    return new NotificationListViewModel(apiServices, kvStorage, analyticsHelper, frcHelper, urlResolver, ioContext, uiContext, resourcesProvider);
  }
}
