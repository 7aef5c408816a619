/*
 * Builds CallClientViewModel objects for Dagger by implementing its Factory interface over six
 * Providers, one for each constructor dependency. The providers are captured by the constructor or
 * by create, and are read only when get() runs. Each get() call takes one value from every
 * provider and passes them to newInstance, which runs the view model constructor. Callers that
 * already hold the dependencies can call newInstance directly and skip the providers.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CallClientViewModel_Factory implements Factory<CallClientViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Only stores the references. No provider is called or null-checked here, so a null provider
   * only shows up as a NullPointerException inside get().
   */
  public CallClientViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CallClientViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in parameter order. If
    // one throws, the later ones are not called and no view model is built. Each call creates a
    // new view model; whether the dependencies are shared between calls depends on each provider.
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), sessionStorageProvider.get(), analyticsHelperProvider.get());
  }

  /**
   * Gives the same result as calling the public constructor with the same six providers.
   */
  public static CallClientViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CallClientViewModel_Factory(kvStorageProvider, apiServicesProvider, ioContextProvider, urlResolverProvider, sessionStorageProvider, analyticsHelperProvider);
  }

  /**
   * Arguments must follow the CallClientViewModel constructor order. All six parameter types
   * differ, so a reordering here fails to compile rather than silently swapping values.
   */
  public static CallClientViewModel newInstance(KVStorage kvStorage, ApiServices apiServices,
      CoroutineContext ioContext, UrlResolver urlResolver, SessionStorage sessionStorage,
      AnalyticsHelper analyticsHelper) {
    return new CallClientViewModel(kvStorage, apiServices, ioContext, urlResolver, sessionStorage, analyticsHelper);
  }
}
