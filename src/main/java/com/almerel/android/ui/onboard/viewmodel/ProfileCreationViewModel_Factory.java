/*
 * Builds ProfileCreationViewModel instances for Dagger from ten dependencies. The constructor, or
 * the static create, only stores one Provider per dependency. Nothing is resolved until get()
 * runs. get() then pulls a value from every provider and passes them to newInstance, which calls
 * the view model's constructor. Each get() returns a new view model, while whether the
 * dependencies are shared between view models is up to the providers.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

public final class ProfileCreationViewModel_Factory implements Factory<ProfileCreationViewModel> {
  /**
   * The UI and IO contexts share the type CoroutineContext, so only their position tells them
   * apart. Swapping them in the constructor, create or newInstance still compiles but runs work on
   * the wrong context.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  /**
   * Only assigns the providers and checks none of them. A null provider fails with a
   * NullPointerException at the first get(), not here.
   */
  public ProfileCreationViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnboardNavigator> navigatorProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public ProfileCreationViewModel get() {
    // Resolves all ten providers on every call, in newInstance's parameter order. If any provider
    // throws, no view model is built.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get(), localeManagerProvider.get(), frcHelperProvider.get(), okHttpClientProvider.get(), navigatorProvider.get());
  }

  /**
   * Static equivalent of the constructor, taking the same ten providers in the same order.
   */
  public static ProfileCreationViewModel_Factory create(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<OkHttpClient> okHttpClientProvider,
      Provider<OnboardNavigator> navigatorProvider) {
    return new ProfileCreationViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, repositoryProvider, localeManagerProvider, frcHelperProvider, okHttpClientProvider, navigatorProvider);
  }

  /**
   * Builds the view model from already-resolved values, bypassing providers. The argument order
   * must match ProfileCreationViewModel's constructor.
   */
  public static ProfileCreationViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, OnboardMainRepository repository,
      LocaleManager localeManager, FrcHelper frcHelper, OkHttpClient okHttpClient,
      OnboardNavigator navigator) {
    return new ProfileCreationViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, repository, localeManager, frcHelper, okHttpClient, navigator);
  }
}
