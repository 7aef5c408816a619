/*
 * Builds ManageLeadsContainerViewModel objects for Dagger from three Providers, resolving them on
 * each get() and passing the values through newInstance to the view model constructor.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ManageLeadsContainerViewModel_Factory implements Factory<ManageLeadsContainerViewModel> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Stores the providers only; no provider is called or null-checked until get().
   */
  public ManageLeadsContainerViewModel_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ManageLeadsContainerViewModel get() {
    // Calls the three providers left to right, once each per call. A failure in one stops the rest
    // and no view model is returned.
    return newInstance(ioContextProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static ManageLeadsContainerViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ManageLeadsContainerViewModel_Factory(ioContextProvider, frcHelperProvider, analyticsHelperProvider);
  }

  public static ManageLeadsContainerViewModel newInstance(CoroutineContext ioContext,
      FrcHelper frcHelper, AnalyticsHelper analyticsHelper) {
    // The order (ioContext, frcHelper, analyticsHelper) must follow the view model constructor;
    // the three types differ, so a swap fails to compile.
    return new ManageLeadsContainerViewModel(ioContext, frcHelper, analyticsHelper);
  }
}
