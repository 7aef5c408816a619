/*
 * Builds AddRequirementViewModel instances for Dagger from seven providers. They cover API
 * services, key-value and session storage, analytics, a coroutine context, the FrcHelper and the
 * UserJourney. The providers are stored once at construction. Every get() resolves all seven and
 * passes them through newInstance to the view model constructor, so each call yields a new view
 * model. newInstance can also be called directly when the caller already holds resolved values.
 */
package com.almerel.android.ui.requirement.add;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class AddRequirementViewModel_Factory implements Factory<AddRequirementViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Supplies the coroutine context passed to the view model as its ioContext argument; which
   * context that is depends on the binding the caller wires in.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<UserJourney> userJourneyProvider;

  public AddRequirementViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  @Override
  public AddRequirementViewModel get() {
    // Providers are resolved in constructor order on every call and nothing is cached here. Two
    // get() calls therefore give two view models, which may or may not share dependencies
    // depending on their scopes.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), sessionStorageProvider.get(), frcHelperProvider.get(), userJourneyProvider.get());
  }

  public static AddRequirementViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new AddRequirementViewModel_Factory(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, ioContextProvider, sessionStorageProvider, frcHelperProvider, userJourneyProvider);
  }

  public static AddRequirementViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      AnalyticsHelper analyticsHelper, CoroutineContext ioContext, SessionStorage sessionStorage,
      FrcHelper frcHelper, UserJourney userJourney) {
    // Positional hand-off: the argument order here must match the AddRequirementViewModel
    // constructor's parameter list.
    return new AddRequirementViewModel(apiServices, kvStorage, analyticsHelper, ioContext, sessionStorage, frcHelper, userJourney);
  }
}
