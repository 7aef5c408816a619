/*
 * Builds ProfessionalsViewModel instances from ten Dagger providers. create() stores the providers
 * without calling them. Each get() call resolves all ten and passes them to newInstance, which
 * calls the view model constructor in the same fixed order. Only one CoroutineContext, the I/O
 * one, is supplied here, with no UI context, unlike the notification view model factories.
 */
package com.almerel.android.ui.home.v2.professional;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.storage.db.DBService;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ProfessionalsViewModel_Factory implements Factory<ProfessionalsViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The only CoroutineContext dependency; its type alone does not mark it as the I/O context, so
   * the binding behind this provider decides which context the view model gets.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<NetworkStateMonitor> networkStateMonitorProvider;

  private final Provider<DBService> dbServiceProvider;

  /**
   * Parameter order matches get() and newInstance; all ten are stored as given, and none is called
   * here.
   */
  public ProfessionalsViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider,
      Provider<DBService> dbServiceProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  /**
   * Every call builds a new view model and calls each provider again, so view models share
   * dependencies only if their providers return shared instances.
   */
  @Override
  public ProfessionalsViewModel get() {
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), urlResolverProvider.get(), frcHelperProvider.get(), sessionStorageProvider.get(), networkStateMonitorProvider.get(), dbServiceProvider.get());
  }

  /**
   * Same as the constructor, offered as a static method for code that builds this factory.
   */
  public static ProfessionalsViewModel_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<SessionStorage> sessionStorageProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider,
      Provider<DBService> dbServiceProvider) {
    return new ProfessionalsViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, ioContextProvider, urlResolverProvider, frcHelperProvider, sessionStorageProvider, networkStateMonitorProvider, dbServiceProvider);
  }

  /**
   * Constructs directly from resolved values, skipping the providers; the ten arguments are
   * forwarded in order, so adding a constructor parameter means changing this signature, get() and
   * the fields together.
   */
  public static ProfessionalsViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext, UrlResolver urlResolver, FrcHelper frcHelper,
      SessionStorage sessionStorage, NetworkStateMonitor networkStateMonitor,
      DBService dbService) {
    return new ProfessionalsViewModel(apiServices, kvStorage, resourcesProvider, analyticsHelper, ioContext, urlResolver, frcHelper, sessionStorage, networkStateMonitor, dbService);
  }
}
