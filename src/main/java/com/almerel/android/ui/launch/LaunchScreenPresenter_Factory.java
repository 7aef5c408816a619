/*
 * Builds LaunchScreenPresenter objects for Dagger from fifteen providers. These cover key-value
 * storage, UI and I/O coroutine contexts, URL resolution, analytics, API services and a Retrofit
 * instance, the FrcHelper, user journey, locale, a profile nudge handler, aggregated events, ad
 * user properties, a notification token and settings. The providers are stored at construction, by
 * the constructor or by create. Each get() reads every provider in a fixed order and passes the
 * values to newInstance, which calls the presenter constructor with the same order. The order is
 * the only link between each value and its constructor parameter, so all four parameter lists must
 * change together.
 */
package com.almerel.android.ui.launch;

import com.almerel.android.analytics.AggregatedEventsHelper;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ad.AdUserPropertyProcessor;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.network.token.notification.INotificationToken;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.nudge.ProfileNudgeHandler;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import retrofit2.Retrofit;

public final class LaunchScreenPresenter_Factory implements Factory<LaunchScreenPresenter> {
  private final Provider<KVStorage> kvStorageProvider;

  /**
   * Here the UI context comes before the I/O context, the opposite of
   * ProfessionalsViewModel_Factory. Both have the type CoroutineContext, so swapping them would
   * compile but give each context the other's role.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The presenter receives both ApiServices and the Retrofit instance from retrofitProvider. These
   * are two separate dependencies, each with its own provider.
   */
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<ProfileNudgeHandler> profileNudgeHandlerProvider;

  private final Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider;

  private final Provider<AdUserPropertyProcessor> adUserPropertyProcessorProvider;

  /**
   * This provider is typed by the INotificationToken interface. Which implementation the presenter
   * gets depends on what the Dagger graph binds to that interface.
   */
  private final Provider<INotificationToken> notificationTokenDelegateProvider;

  private final Provider<Retrofit> retrofitProvider;

  private final Provider<Settings> settingsProvider;

  /**
   * The fifteen providers are stored in the same order as the presenter's constructor parameters.
   * No provider is called here; the values are fetched only in get().
   */
  public LaunchScreenPresenter_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UserJourney> userJourneyProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ProfileNudgeHandler> profileNudgeHandlerProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider,
      Provider<AdUserPropertyProcessor> adUserPropertyProcessorProvider,
      Provider<INotificationToken> notificationTokenDelegateProvider,
      Provider<Retrofit> retrofitProvider, Provider<Settings> settingsProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.profileNudgeHandlerProvider = profileNudgeHandlerProvider;
    this.aggregatedEventsHelperProvider = aggregatedEventsHelperProvider;
    this.adUserPropertyProcessorProvider = adUserPropertyProcessorProvider;
    this.notificationTokenDelegateProvider = notificationTokenDelegateProvider;
    this.retrofitProvider = retrofitProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public LaunchScreenPresenter get() {
    // Every call reads all fifteen providers, left to right, and builds a new presenter. If any
    // provider throws, get() fails and no presenter is returned, so a failing binding for even one
    // dependency blocks the whole presenter.
    return newInstance(kvStorageProvider.get(), uiContextProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), analyticsHelperProvider.get(), apiServicesProvider.get(), frcHelperProvider.get(), userJourneyProvider.get(), localeManagerProvider.get(), profileNudgeHandlerProvider.get(), aggregatedEventsHelperProvider.get(), adUserPropertyProcessorProvider.get(), notificationTokenDelegateProvider.get(), retrofitProvider.get(), settingsProvider.get());
  }

  public static LaunchScreenPresenter_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ApiServices> apiServicesProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UserJourney> userJourneyProvider, Provider<LocaleManager> localeManagerProvider,
      Provider<ProfileNudgeHandler> profileNudgeHandlerProvider,
      Provider<AggregatedEventsHelper> aggregatedEventsHelperProvider,
      Provider<AdUserPropertyProcessor> adUserPropertyProcessorProvider,
      Provider<INotificationToken> notificationTokenDelegateProvider,
      Provider<Retrofit> retrofitProvider, Provider<Settings> settingsProvider) {
    // Same effect as the constructor. The parameter order must stay in step with the fields and
    // with newInstance.
    return new LaunchScreenPresenter_Factory(kvStorageProvider, uiContextProvider, ioContextProvider, urlResolverProvider, analyticsHelperProvider, apiServicesProvider, frcHelperProvider, userJourneyProvider, localeManagerProvider, profileNudgeHandlerProvider, aggregatedEventsHelperProvider, adUserPropertyProcessorProvider, notificationTokenDelegateProvider, retrofitProvider, settingsProvider);
  }

  public static LaunchScreenPresenter newInstance(KVStorage kvStorage,
      CoroutineContext uiContext, CoroutineContext ioContext, UrlResolver urlResolver,
      AnalyticsHelper analyticsHelper, ApiServices apiServices, FrcHelper frcHelper,
      UserJourney userJourney, LocaleManager localeManager,
      ProfileNudgeHandler profileNudgeHandler, AggregatedEventsHelper aggregatedEventsHelper,
      AdUserPropertyProcessor adUserPropertyProcessor,
      INotificationToken notificationTokenDelegate, Retrofit retrofit, Settings settings) {
    // The arguments follow LaunchScreenPresenter's constructor exactly, from kvStorage through
    // settings. uiContext comes second and ioContext third.
    return new LaunchScreenPresenter(kvStorage, uiContext, ioContext, urlResolver, analyticsHelper, apiServices, frcHelper, userJourney, localeManager, profileNudgeHandler, aggregatedEventsHelper, adUserPropertyProcessor, notificationTokenDelegate, retrofit, settings);
  }
}
