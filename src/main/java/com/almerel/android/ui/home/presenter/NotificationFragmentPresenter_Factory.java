/*
 * Supplies NotificationFragmentPresenter instances through Dagger's Factory contract. It holds
 * seven providers: I/O and UI coroutine contexts, a URL resolver, API services, key-value storage,
 * analytics and an FrcHelper. get resolves them in constructor order and passes them to
 * newInstance, which builds the presenter with new. create is a static shortcut for the
 * constructor.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NotificationFragmentPresenter_Factory implements Factory<NotificationFragmentPresenter> {
  /**
   * This field and uiContextProvider share the type CoroutineContext, so the compiler cannot catch
   * a swap between them. Exchanging them in the constructor, in create or in the get call would
   * compile, yet the presenter would then receive the UI context where it expects the I/O one.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public NotificationFragmentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public NotificationFragmentPresenter get() {
    // Resolves all seven providers left to right, so ioContext comes first and frcHelper last,
    // then builds a new presenter. The presenter is never cached here; each get returns a fresh
    // object.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), urlResolverProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get());
  }

  public static NotificationFragmentPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new NotificationFragmentPresenter_Factory(ioContextProvider, uiContextProvider, urlResolverProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider);
  }

  /**
   * Lets callers that already hold the dependencies build the presenter directly, without any
   * providers. The parameter order must match the presenter constructor exactly, and that matters
   * most for the two CoroutineContext arguments.
   */
  public static NotificationFragmentPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, UrlResolver urlResolver, ApiServices apiServices,
      KVStorage kvStorage, AnalyticsHelper analyticsHelper, FrcHelper frcHelper) {
    return new NotificationFragmentPresenter(ioContext, uiContext, urlResolver, apiServices, kvStorage, analyticsHelper, frcHelper);
  }
}
