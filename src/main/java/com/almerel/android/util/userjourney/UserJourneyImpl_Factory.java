/*
 * Builds UserJourneyImpl objects for Dagger from six providers: an IO coroutine context, an
 * application coroutine scope, key-value storage, an FrcHelper, an AnalyticsHelper and a UI
 * coroutine context. The constructor only stores the providers. get() resolves each one and passes
 * the results to newInstance, which forwards them to the constructor unchanged. Two providers
 * share the type CoroutineContext, so only their position tells them apart.
 */
package com.almerel.android.util.userjourney;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class UserJourneyImpl_Factory implements Factory<UserJourneyImpl> {
  /**
   * Supplies the context passed first to the constructor. It has the same type as
   * uiContextProvider, so swapping the two would still compile but would hand the IO and UI
   * contexts to the wrong parameters.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineScope> applicationCoroutineScopeProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  public UserJourneyImpl_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<KVStorage> kvStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> uiContextProvider) {
    this.ioContextProvider = ioContextProvider;
    this.applicationCoroutineScopeProvider = applicationCoroutineScopeProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public UserJourneyImpl get() {
    // The providers are resolved left to right, each once per get() call. A provider that creates
    // a new object on each request therefore gives every UserJourneyImpl its own instance.
    return newInstance(ioContextProvider.get(), applicationCoroutineScopeProvider.get(), kvStorageProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get(), uiContextProvider.get());
  }

  public static UserJourneyImpl_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineScope> applicationCoroutineScopeProvider,
      Provider<KVStorage> kvStorageProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> uiContextProvider) {
    return new UserJourneyImpl_Factory(ioContextProvider, applicationCoroutineScopeProvider, kvStorageProvider, frcHelperProvider, analyticsHelperProvider, uiContextProvider);
  }

  public static UserJourneyImpl newInstance(CoroutineContext ioContext,
      CoroutineScope applicationCoroutineScope, KVStorage kvStorage, FrcHelper frcHelper,
      AnalyticsHelper analyticsHelper, CoroutineContext uiContext) {
    return new UserJourneyImpl(ioContext, applicationCoroutineScope, kvStorage, frcHelper, analyticsHelper, uiContext);
  }
}
