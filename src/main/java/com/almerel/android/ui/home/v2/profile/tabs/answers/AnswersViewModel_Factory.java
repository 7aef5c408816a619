/*
 * Builds AnswersViewModel objects from seven providers: API services, key-value storage,
 * analytics, FrcHelper, UrlResolver and two coroutine contexts named for I/O and UI work. The
 * constructor and create just store the providers. Every get() resolves each provider once and
 * hands the results to newInstance, which calls the view model constructor in that fixed order.
 */
package com.almerel.android.ui.home.v2.profile.tabs.answers;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AnswersViewModel_Factory implements Factory<AnswersViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  /**
   * Both context providers share the CoroutineContext type, so only position tells them apart: the
   * I/O one is the sixth argument and the UI one the seventh.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  public AnswersViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public AnswersViewModel get() {
    // Each call produces a fresh AnswersViewModel. The dependency objects it receives may be
    // shared or new, depending on how each provider is bound.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), urlResolverProvider.get(), ioContextProvider.get(), uiContextProvider.get());
  }

  public static AnswersViewModel_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider) {
    return new AnswersViewModel_Factory(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider, urlResolverProvider, ioContextProvider, uiContextProvider);
  }

  /**
   * Swapping ioContext and uiContext, here or at a call site, would still compile because both are
   * CoroutineContext, but the view model would then receive each in the other's place.
   */
  public static AnswersViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper, UrlResolver urlResolver,
      CoroutineContext ioContext, CoroutineContext uiContext) {
    return new AnswersViewModel(apiServices, kvStorage, analyticsHelper, frcHelper, urlResolver, ioContext, uiContext);
  }
}
