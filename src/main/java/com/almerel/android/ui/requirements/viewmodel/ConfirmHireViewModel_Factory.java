/*
 * Produces ConfirmHireViewModel objects for Dagger through the Factory interface. It takes the
 * same nine dependency types, in the same order, as the ConfirmHireInterestViewModel factory. The
 * constructor or create captures one Provider per dependency. Each get() resolves all nine and
 * hands them to newInstance, which calls the view model constructor. newInstance also serves
 * callers that already hold concrete dependencies.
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

public final class ConfirmHireViewModel_Factory implements Factory<ConfirmHireViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  /**
   * Provides the CoroutineScope argument. It is kept apart from ioContextProvider, whose
   * CoroutineContext is a different type and goes to a different parameter.
   */
  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * Assignment only. The providers are neither called nor null-checked, so any problem with a
   * binding surfaces when get() first reads it.
   */
  public ConfirmHireViewModel_Factory(Provider<ApiServices> apiServicesProvider,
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
  public ConfirmHireViewModel get() {
    // Arguments are evaluated left to right, so the providers run in parameter order. A throwing
    // provider prevents the ones after it from running and prevents construction. A fresh view
    // model comes back on every call, while reuse of the dependencies is up to the providers.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get(), sendBirdHelperProvider.get(), applicationCoroutineScopeProvider.get(), ioContextProvider.get(), frcHelperProvider.get(), sessionStorageProvider.get());
  }

  /**
   * Same result as the public constructor given the same providers.
   */
  public static ConfirmHireViewModel_Factory create(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new ConfirmHireViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, analyticsHelperProvider, sendBirdHelperProvider, applicationCoroutineScopeProvider, ioContextProvider, frcHelperProvider, sessionStorageProvider);
  }

  /**
   * Direct construction path with no providers involved. The argument order must match the
   * ConfirmHireViewModel constructor; the nine parameter types are all distinct, so a swap will
   * not compile.
   */
  public static ConfirmHireViewModel newInstance(ApiServices apiServices, KVStorage kvStorage,
      ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper,
      SendBirdHelper sendBirdHelper, CoroutineScope applicationCoroutineScope,
      CoroutineContext ioContext, FrcHelper frcHelper, SessionStorage sessionStorage) {
    return new ConfirmHireViewModel(apiServices, kvStorage, resourcesProvider, analyticsHelper, sendBirdHelper, applicationCoroutineScope, ioContext, frcHelper, sessionStorage);
  }
}
