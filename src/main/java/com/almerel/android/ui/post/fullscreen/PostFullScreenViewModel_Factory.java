/*
 * Supplies PostFullScreenViewModel to Dagger. It holds one Provider for each constructor argument,
 * and get asks every provider for a value on each call and passes the values to newInstance, so
 * each call builds a new view model. create builds the factory from the same providers, and
 * newInstance builds a view model directly from values already in hand. The order of the ten
 * arguments is the same in the fields, the constructor, create and newInstance.
 */
package com.almerel.android.ui.post.fullscreen;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Builds PostFullScreenViewModel with its ten dependencies, in the constructor's order.
 */
public final class PostFullScreenViewModel_Factory implements Factory<PostFullScreenViewModel> {
  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * ioContextProvider and uiContextProvider have the same type, so only their positions in the
   * argument lists keep them apart; swapping them still compiles and runs, but with the contexts
   * reversed.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  /**
   * Each provider is stored as given, and no null check is made here.
   */
  public PostFullScreenViewModel_Factory(Provider<SessionStorage> sessionStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.sessionStorageProvider = sessionStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.uiContextProvider = uiContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public PostFullScreenViewModel get() {
    // Calls each provider's get in argument order on every call. Whether a value is shared with
    // other objects depends on that provider's binding.
    return newInstance(sessionStorageProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), frcHelperProvider.get(), uiContextProvider.get(), urlResolverProvider.get(), sendBirdHelperProvider.get(), resourcesProvider.get());
  }

  /**
   * The static counterpart of the constructor, taking the providers in the same order.
   */
  public static PostFullScreenViewModel_Factory create(
      Provider<SessionStorage> sessionStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new PostFullScreenViewModel_Factory(sessionStorageProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, ioContextProvider, frcHelperProvider, uiContextProvider, urlResolverProvider, sendBirdHelperProvider, resourcesProvider);
  }

  /**
   * Takes the values in the view model constructor's order: session storage, api services, kv
   * storage, analytics, io context, FrcHelper, ui context, url resolver, SendBirdHelper,
   * resources. The io context is fifth and the ui context seventh.
   */
  public static PostFullScreenViewModel newInstance(SessionStorage sessionStorage,
      ApiServices apiServices, KVStorage kvStorage, AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext, FrcHelper frcHelper, CoroutineContext uiContext,
      UrlResolver urlResolver, SendBirdHelper sendBirdHelper,
      ResourcesProvider resourcesProvider) {
    return new PostFullScreenViewModel(sessionStorage, apiServices, kvStorage, analyticsHelper, ioContext, frcHelper, uiContext, urlResolver, sendBirdHelper, resourcesProvider);
  }
}
