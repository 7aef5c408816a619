/*
 * Creates RequirementFeedbackConfirmationViewModel objects for Dagger's Factory interface from
 * eight Providers. The constructor or create records the providers without using them. Each get()
 * resolves them in parameter order and passes the values to newInstance, which invokes the view
 * model constructor. This factory shares the NetworkStateMonitor and UserJourney dependencies with
 * RequirementDetailViewModel_Factory, but injects neither a SessionStorage nor a UrlResolver.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.network.state.NetworkStateMonitor;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.resources.ResourcesProvider;
import com.almerel.android.util.userjourney.UserJourney;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RequirementFeedbackConfirmationViewModel_Factory implements Factory<RequirementFeedbackConfirmationViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<NetworkStateMonitor> networkStateMonitorProvider;

  private final Provider<UserJourney> userJourneyProvider;

  /**
   * Stores the eight providers as received. Nothing is resolved or null-checked until get().
   */
  public RequirementFeedbackConfirmationViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider,
      Provider<UserJourney> userJourneyProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.networkStateMonitorProvider = networkStateMonitorProvider;
    this.userJourneyProvider = userJourneyProvider;
  }

  @Override
  public RequirementFeedbackConfirmationViewModel get() {
    // The eight providers are called once each, left to right. An exception from one stops the
    // rest, and no view model results. A new view model is returned per call, while sharing of the
    // dependencies depends on each provider.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get(), ioContextProvider.get(), frcHelperProvider.get(), networkStateMonitorProvider.get(), userJourneyProvider.get());
  }

  /**
   * Static equivalent of the public constructor with the same eight providers.
   */
  public static RequirementFeedbackConfirmationViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<NetworkStateMonitor> networkStateMonitorProvider,
      Provider<UserJourney> userJourneyProvider) {
    return new RequirementFeedbackConfirmationViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, ioContextProvider, frcHelperProvider, networkStateMonitorProvider, userJourneyProvider);
  }

  /**
   * Builds the view model from already-resolved dependencies without any provider. The parameter
   * order must follow the RequirementFeedbackConfirmationViewModel constructor. All eight types
   * differ, so a mismatch shows up as a compile error.
   */
  public static RequirementFeedbackConfirmationViewModel newInstance(ApiServices apiServices,
      KVStorage kvStorage, ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext, FrcHelper frcHelper, NetworkStateMonitor networkStateMonitor,
      UserJourney userJourney) {
    // Direct constructor call. Its arguments are forwarded in the same order newInstance received
    // them.
    return new RequirementFeedbackConfirmationViewModel(apiServices, kvStorage, resourcesProvider, analyticsHelper, ioContext, frcHelper, networkStateMonitor, userJourney);
  }
}
