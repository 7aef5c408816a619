/*
 * Builds ProfileEditViewModel instances for Dagger from seven dependencies. Providers are stored
 * at construction and resolved only when get() is called. Every get() call asks each provider
 * again and passes the values to newInstance, which constructs a new view model. Unlike the
 * profile creation factory, it takes no locale, remote-config or navigator dependency, and the
 * repository comes last.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

public final class ProfileEditViewModel_Factory implements Factory<ProfileEditViewModel> {
  /**
   * This and ioContextProvider share one type, so keeping the UI context first and the IO context
   * second is the only thing that keeps them from being swapped.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OnboardMainRepository> onboardMainRepositoryProvider;

  /**
   * Stores the seven providers without checking them. A null one fails only when get() calls it.
   */
  public ProfileEditViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.onboardMainRepositoryProvider = onboardMainRepositoryProvider;
  }

  @Override
  public ProfileEditViewModel get() {
    // Re-resolves all seven providers per call, so each view model receives whatever the providers
    // hand out at that moment.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), okHttpClientProvider.get(), onboardMainRepositoryProvider.get());
  }

  public static ProfileEditViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider) {
    return new ProfileEditViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, okHttpClientProvider, onboardMainRepositoryProvider);
  }

  /**
   * Constructs ProfileEditViewModel directly from resolved values. Its parameter order is the one
   * get() and the view model's constructor both rely on.
   */
  public static ProfileEditViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, OkHttpClient okHttpClient,
      OnboardMainRepository onboardMainRepository) {
    return new ProfileEditViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, okHttpClient, onboardMainRepository);
  }
}
