/*
 * Builds OtpVerificationViewModel objects for Dagger from eleven providers: UI and I/O coroutine
 * contexts, API services, key-value storage, analytics, an FrcHelper, an application coroutine
 * scope, a UserJourney, the onboarding repository, a navigator and a Retrofit instance. The
 * constructor and create() only store them; get() resolves each provider and newInstance forwards
 * the values to the view model constructor in that order.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public final class OtpVerificationViewModel_Factory implements Factory<OtpVerificationViewModel> {
  /**
   * Same type as ioContextProvider, so position alone keeps the UI context ahead of the I/O
   * context in the constructor, create(), get() and newInstance.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<OnboardMainRepository> onboardMainRepositoryProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  /**
   * Retrofit is forwarded as is next to ApiServices; this class does not link the two.
   */
  private final Provider<Retrofit> retrofitProvider;

  /**
   * Same dependencies as the MobileNoEntryViewModel factory minus UserRegisterer, but ordered
   * differently: ApiServices and KVStorage come before AnalyticsHelper here, so lists cannot be
   * copied between the two.
   */
  public OtpVerificationViewModel_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<OnboardNavigator> navigatorProvider, Provider<Retrofit> retrofitProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.onboardMainRepositoryProvider = onboardMainRepositoryProvider;
    this.navigatorProvider = navigatorProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public OtpVerificationViewModel get() {
    // Eleven provider calls per invocation, evaluated left to right; each call returns a new
    // OtpVerificationViewModel, and a provider that throws stops the build before the constructor
    // runs.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), frcHelperProvider.get(), applicationCoroutineScopeProvider.get(), userJourneyProvider.get(), onboardMainRepositoryProvider.get(), navigatorProvider.get(), retrofitProvider.get());
  }

  /**
   * Static entry point taking the providers in the constructor's order and delegating to it.
   */
  public static OtpVerificationViewModel_Factory create(
      Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<UserJourney> userJourneyProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<OnboardNavigator> navigatorProvider, Provider<Retrofit> retrofitProvider) {
    return new OtpVerificationViewModel_Factory(uiContextProvider, ioContextProvider, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, frcHelperProvider, applicationCoroutineScopeProvider, userJourneyProvider, onboardMainRepositoryProvider, navigatorProvider, retrofitProvider);
  }

  /**
   * Usable outside Dagger with instances already built; uiContext and ioContext share a type, so a
   * swap here compiles and goes unnoticed by the compiler.
   */
  public static OtpVerificationViewModel newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, FrcHelper frcHelper,
      CoroutineScope applicationCoroutineScope, UserJourney userJourney,
      OnboardMainRepository onboardMainRepository, OnboardNavigator navigator, Retrofit retrofit) {
    return new OtpVerificationViewModel(uiContext, ioContext, apiServices, kvStorage, analyticsHelper, frcHelper, applicationCoroutineScope, userJourney, onboardMainRepository, navigator, retrofit);
  }
}
