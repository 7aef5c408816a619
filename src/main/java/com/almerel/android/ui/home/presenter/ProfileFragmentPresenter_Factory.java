/*
 * Supplies ProfileFragmentPresenter instances through Dagger's Factory contract. It holds the
 * largest set of providers in this package, eleven in all: coroutine contexts, storage, API,
 * analytics, FrcHelper, SendBird, an application-wide CoroutineScope, resources, a URL resolver
 * and session storage. get resolves them in constructor order and passes them to newInstance,
 * which calls new. create mirrors the constructor as a static method.
 */
package com.almerel.android.ui.home.presenter;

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

import kotlinx.coroutines.CoroutineScope;

public final class ProfileFragmentPresenter_Factory implements Factory<ProfileFragmentPresenter> {
  /**
   * The two CoroutineContext providers are told apart only by position, so ioContextProvider must
   * come before uiContextProvider in every list.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  /**
   * Unlike the contexts, this provides a CoroutineScope, which is a separate type. The compiler
   * would therefore reject a swap between it and a context provider.
   */
  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  /**
   * Holds a Provider of ResourcesProvider, not a ResourcesProvider itself. The value is obtained
   * only when get calls resourcesProvider.get().
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public ProfileFragmentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.resourcesProvider = resourcesProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ProfileFragmentPresenter get() {
    // Calls all eleven providers left to right and constructs one new presenter per call. A
    // provider that throws stops construction before the presenter exists.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), sendBirdHelperProvider.get(), appCoroutineScopeProvider.get(), resourcesProvider.get(), urlResolverProvider.get(), sessionStorageProvider.get());
  }

  public static ProfileFragmentPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    // Passes the providers through unchanged and in the same order the constructor takes them.
    return new ProfileFragmentPresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, analyticsHelperProvider, frcHelperProvider, sendBirdHelperProvider, appCoroutineScopeProvider, resourcesProvider, urlResolverProvider, sessionStorageProvider);
  }

  /**
   * The eleven parameters must line up with the ProfileFragmentPresenter constructor. Adding or
   * reordering a dependency means updating this method, get, create, the constructor and the
   * fields together.
   */
  public static ProfileFragmentPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, SendBirdHelper sendBirdHelper,
      CoroutineScope appCoroutineScope, ResourcesProvider resourcesProvider,
      UrlResolver urlResolver, SessionStorage sessionStorage) {
    return new ProfileFragmentPresenter(ioContext, uiContext, kvStorage, apiServices, analyticsHelper, frcHelper, sendBirdHelper, appCoroutineScope, resourcesProvider, urlResolver, sessionStorage);
  }
}
