/*
 * Builds NotificationsListContainerViewModel instances from seven Dagger providers. get() calls
 * each provider and passes the results positionally to newInstance, which forwards them unchanged
 * to the view model constructor. Unlike the notification list view model factory, the order here
 * puts uiContext before ioContext, and no ResourcesProvider is involved.
 */
package com.almerel.android.ui.home.v2.notification;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NotificationsListContainerViewModel_Factory implements Factory<NotificationsListContainerViewModel> {
  /**
   * Both context providers have type CoroutineContext; only their order, ui first and io second,
   * separates them in every signature of this class.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  public NotificationsListContainerViewModel_Factory(
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  /**
   * Providers are resolved on each call rather than at construction, so the factory can exist
   * before the dependencies do, and each view model gets whatever its providers return at that
   * moment.
   */
  @Override
  public NotificationsListContainerViewModel get() {
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), urlResolverProvider.get());
  }

  /**
   * Stores the providers only; none is invoked until get() runs.
   */
  public static NotificationsListContainerViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    return new NotificationsListContainerViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider, urlResolverProvider);
  }

  /**
   * Takes already-resolved values; passing the two contexts in the wrong order would compile, as
   * the types match, but would give the view model its I/O and UI contexts swapped.
   */
  public static NotificationsListContainerViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, UrlResolver urlResolver) {
    return new NotificationsListContainerViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, frcHelper, urlResolver);
  }
}
