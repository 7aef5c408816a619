/*
 * Builds ProfileViewModel instances from fifteen providers, one per constructor parameter. create
 * and the constructor only store the providers and call none of them. Each call to get pulls a
 * value from every provider in parameter order and passes the values to newInstance, which calls
 * the ProfileViewModel constructor. ioContext and uiContext share the type CoroutineContext, so
 * only their position keeps them apart. Swapping them in a call to create or newInstance would
 * compile, but each context would reach the other's parameter.
 */
package com.almerel.android.ui.home.v2.profile;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.nudge.ProfileNudgeHandler;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

/**
 * Because no provider is called during construction, building this factory does no work of its
 * own.
 */
public final class ProfileViewModel_Factory implements Factory<ProfileViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ProfileNudgeHandler> nudgeHandlerProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<CoroutineScope> appCoroutineScopeProvider;

  private final Provider<UserJourney> userJourneyProvider;

  private final Provider<DBService> dbServiceProvider;

  /**
   * The parameter order here has to match the field assignments below and the argument order in
   * get.
   */
  public ProfileViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ProfileNudgeHandler> nudgeHandlerProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<Settings> settingsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<UserJourney> userJourneyProvider, Provider<DBService> dbServiceProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.nudgeHandlerProvider = nudgeHandlerProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.settingsProvider = settingsProvider;
    this.resourcesProvider = resourcesProvider;
    this.appCoroutineScopeProvider = appCoroutineScopeProvider;
    this.userJourneyProvider = userJourneyProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public ProfileViewModel get() {
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), uiContextProvider.get(), sessionStorageProvider.get(), sendBirdHelperProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get(), nudgeHandlerProvider.get(), urlResolverProvider.get(), settingsProvider.get(), resourcesProvider.get(), appCoroutineScopeProvider.get(), userJourneyProvider.get(), dbServiceProvider.get());
  }

  /**
   * Only wraps the providers and checks none of them. A null provider fails with
   * NullPointerException at the first get, not here.
   */
  public static ProfileViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ProfileNudgeHandler> nudgeHandlerProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<Settings> settingsProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<CoroutineScope> appCoroutineScopeProvider,
      Provider<UserJourney> userJourneyProvider, Provider<DBService> dbServiceProvider) {
    return new ProfileViewModel_Factory(kvStorageProvider, apiServicesProvider, ioContextProvider, uiContextProvider, sessionStorageProvider, sendBirdHelperProvider, frcHelperProvider, analyticsHelperProvider, nudgeHandlerProvider, urlResolverProvider, settingsProvider, resourcesProvider, appCoroutineScopeProvider, userJourneyProvider, dbServiceProvider);
  }

  /**
   * Builds a ProfileViewModel from values already in hand, with no providers involved. get
   * delegates here, so the constructor is called from only one place in this file.
   */
  public static ProfileViewModel newInstance(KVStorage kvStorage, ApiServices apiServices,
      CoroutineContext ioContext, CoroutineContext uiContext, SessionStorage sessionStorage,
      SendBirdHelper sendBirdHelper, FrcHelper frcHelper, AnalyticsHelper analyticsHelper,
      ProfileNudgeHandler nudgeHandler, UrlResolver urlResolver, Settings settings,
      ResourcesProvider resourcesProvider, CoroutineScope appCoroutineScope,
      UserJourney userJourney, DBService dbService) {
    return new ProfileViewModel(kvStorage, apiServices, ioContext, uiContext, sessionStorage, sendBirdHelper, frcHelper, analyticsHelper, nudgeHandler, urlResolver, settings, resourcesProvider, appCoroutineScope, userJourney, dbService);
  }
}
