/*
 * Builds MobileNoEntryViewModel objects for Dagger from twelve providers: two coroutine contexts,
 * analytics, key-value storage, API services, an FrcHelper, an application coroutine scope, a
 * UserJourney, the onboarding repository, a UserRegisterer, a navigator and a Retrofit instance.
 * The constructor and create() only store the providers; get() resolves all twelve and newInstance
 * forwards them, in the same order, to the view model constructor.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.network.component.UserRegisterer;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public final class MobileNoEntryViewModel_Factory implements Factory<MobileNoEntryViewModel> {
  /**
   * uiContextProvider and ioContextProvider share the type Provider<CoroutineContext>, so the
   * compiler cannot tell them apart; their positions in every parameter list here are what keep
   * the UI context first and the I/O context second.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  /**
   * A CoroutineScope rather than a context, so it cannot be confused with the two context
   * providers above even if the lists are reordered.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<OnboardMainRepository> onboardMainRepositoryProvider;

  private final Provider<UserRegisterer> userRegistererProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  /**
   * Retrofit is passed alongside ApiServices; the factory does not relate the two and only
   * forwards whatever each provider returns.
   */
  private final Provider<Retrofit> retrofitProvider;

  public MobileNoEntryViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<UserRegisterer> userRegistererProvider,
      Provider<OnboardNavigator> navigatorProvider, Provider<Retrofit> retrofitProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.onboardMainRepositoryProvider = onboardMainRepositoryProvider;
    this.userRegistererProvider = userRegistererProvider;
    this.navigatorProvider = navigatorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public MobileNoEntryViewModel get() {
    // Twelve provider calls run left to right per invocation; a throw from one stops the rest and
    // no view model is created, and each successful call yields a new MobileNoEntryViewModel.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), analyticsHelperProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), frcHelperProvider.get(), applicationCoroutineScopeProvider.get(), userJourneyProvider.get(), onboardMainRepositoryProvider.get(), userRegistererProvider.get(), navigatorProvider.get(), retrofitProvider.get());
  }

  /**
   * Takes the same twelve providers in the same order as the constructor and just delegates to it.
   */
  public static MobileNoEntryViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<UserRegisterer> userRegistererProvider,
      Provider<OnboardNavigator> navigatorProvider, Provider<Retrofit> retrofitProvider) {
    return new MobileNoEntryViewModel_Factory(uiContextProvider, ioContextProvider, analyticsHelperProvider, kvStorageProvider, apiServicesProvider, frcHelperProvider, applicationCoroutineScopeProvider, userJourneyProvider, onboardMainRepositoryProvider, userRegistererProvider, navigatorProvider, retrofitProvider);
  }

  /**
   * The first two parameters are both CoroutineContext, so swapping uiContext and ioContext at a
   * call site compiles and silently passes the wrong context; every other parameter has a type of
   * its own.
   */
  public static MobileNoEntryViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, AnalyticsHelper analyticsHelper, KVStorage kvStorage,
      ApiServices apiServices, FrcHelper frcHelper, CoroutineScope applicationCoroutineScope,
      UserJourney userJourney, OnboardMainRepository onboardMainRepository,
      UserRegisterer userRegisterer, OnboardNavigator navigator, Retrofit retrofit) {
    return new MobileNoEntryViewModel(uiContext, ioContext, analyticsHelper, kvStorage, apiServices, frcHelper, applicationCoroutineScope, userJourney, onboardMainRepository, userRegisterer, navigator, retrofit);
  }
}
