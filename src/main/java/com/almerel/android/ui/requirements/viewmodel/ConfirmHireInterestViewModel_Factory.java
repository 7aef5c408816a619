/*
 * Supplies ConfirmHireInterestViewModel objects through Dagger's Factory interface, holding nine
 * Providers that match the view model constructor one for one. The providers are stored at
 * construction, through the constructor or create, and nothing is resolved until get(). get()
 * pulls one value from each provider in declaration order and forwards them to newInstance, which
 * invokes the view model constructor. A CoroutineScope and a CoroutineContext are injected
 * separately, and both reach the view model.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ConfirmHireInterestViewModel_Factory implements Factory<ConfirmHireInterestViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  /**
   * Yields a CoroutineScope. This type is distinct from the CoroutineContext given by
   * ioContextProvider, so each value can only land in its own constructor parameter.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * Stores the nine providers without invoking or checking them. A missing dependency therefore
   * fails later, at the first get().
   */
  public ConfirmHireInterestViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  @Override
  public ConfirmHireInterestViewModel get() {
    // The nine providers are called once each per get(), left to right in this order. An exception
    // from any of them stops the remaining calls, and no view model is returned. Every successful
    // call creates a new view model; whether the injected objects are reused across calls depends
    // on each provider's binding.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get(), sendBirdHelperProvider.get(), applicationCoroutineScopeProvider.get(), ioContextProvider.get(), frcHelperProvider.get(), sessionStorageProvider.get());
  }

  /**
   * Static counterpart of the constructor with an identical outcome.
   */
  public static ConfirmHireInterestViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new ConfirmHireInterestViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, sendBirdHelperProvider, applicationCoroutineScopeProvider, ioContextProvider, frcHelperProvider, sessionStorageProvider);
  }

  /**
   * Builds the view model from ready-made dependencies without touching any provider. The
   * parameter order mirrors the ConfirmHireInterestViewModel constructor, and because all nine
   * types differ, a mismatch is caught at compile time.
   */
  public static ConfirmHireInterestViewModel newInstance(ApiServices apiServices,
      KVStorage kvStorage, ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper,
      SendBirdHelper sendBirdHelper, CoroutineScope applicationCoroutineScope,
      CoroutineContext ioContext, FrcHelper frcHelper, SessionStorage sessionStorage) {
    return new ConfirmHireInterestViewModel(apiServices, kvStorage, resourcesProvider, analyticsHelper, sendBirdHelper, applicationCoroutineScope, ioContext, frcHelper, sessionStorage);
  }
}
