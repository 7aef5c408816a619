/*
 * Supplies RequirementDetailViewModel objects through Dagger's Factory interface using twelve
 * Providers, the widest set among these factories. It adds a DBService, a NetworkStateMonitor and
 * a UserJourney to the API, storage, resources, analytics, chat-helper, FrcHelper and URL
 * dependencies. The providers are captured by the constructor or create and stay untouched until
 * get(). get() resolves all twelve in order and hands them to newInstance, which calls the view
 * model constructor. Adding or removing a constructor dependency means updating the fields, both
 * provider-taking signatures, get() and newInstance together.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RequirementDetailViewModel_Factory implements Factory<RequirementDetailViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  /**
   * Provides the DBService argument, which of these factories only this one injects.
   */
  private final Provider<DBService> dbServiceProvider;

  private final Provider<NetworkStateMonitor> networkStateMonitorProvider;

  private final Provider<UserJourney> userJourneyProvider;

  /**
   * Only assigns the twelve fields. No provider is called or null-checked, so a missing binding
   * fails at the first get().
   */
  public RequirementDetailViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<DBService> dbServiceProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.dbServiceProvider = dbServiceProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  @Override
  public RequirementDetailViewModel get() {
    // Java evaluates these twelve arguments left to right, so the providers are called in exactly
    // this order, once per get(). If any provider throws, the later providers are not called and
    // nothing is constructed. Every successful call returns a new view model; whether, for
    // example, the same DBService object is reused depends on that provider's binding.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get(), sendBirdHelperProvider.get(), ioContextProvider.get(), frcHelperProvider.get(), sessionStorageProvider.get(), urlResolverProvider.get(), dbServiceProvider.get(), networkStateMonitorProvider.get(), userJourneyProvider.get());
  }

  /**
   * Produces the same factory as the public constructor with the same providers.
   */
  public static RequirementDetailViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<DBService> dbServiceProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new RequirementDetailViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, sendBirdHelperProvider, ioContextProvider, frcHelperProvider, sessionStorageProvider, urlResolverProvider, dbServiceProvider, networkStateMonitorProvider, userJourneyProvider);
  }

  /**
   * Constructs the view model directly from concrete dependencies, bypassing the providers.
   * Arguments must line up with the RequirementDetailViewModel constructor. The twelve types are
   * all distinct, so a reordering is rejected by the compiler rather than passing wrong values.
   */
  public static RequirementDetailViewModel newInstance(ApiServices apiServices,
      KVStorage kvStorage, ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper,
      SendBirdHelper sendBirdHelper, CoroutineContext ioContext, FrcHelper frcHelper,
      SessionStorage sessionStorage, UrlResolver urlResolver, DBService dbService,
      NetworkStateMonitor networkStateMonitor, UserJourney userJourney) {
    return new RequirementDetailViewModel(apiServices, kvStorage, resourcesProvider, analyticsHelper, sendBirdHelper, ioContext, frcHelper, sessionStorage, urlResolver, dbService, networkStateMonitor, userJourney);
  }
}
