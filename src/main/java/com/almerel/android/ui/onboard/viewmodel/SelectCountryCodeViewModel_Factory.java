/*
 * Builds SelectCountryCodeViewModel instances for Dagger from an analytics helper, two coroutine
 * contexts and an FrcHelper. It stores the providers and resolves them only on get(). get() then
 * passes the values through newInstance to a new view model.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class SelectCountryCodeViewModel_Factory implements Factory<SelectCountryCodeViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Here the IO context comes before the UI context, the reverse of the profile factories. Both
   * are CoroutineContext, so a swap would not be caught at compile time.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public SelectCountryCodeViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public SelectCountryCodeViewModel get() {
    // Each call resolves all four providers and yields a fresh view model.
    return newInstance(analyticsHelperProvider.get(), ioContextProvider.get(), uiContextProvider.get(), frcHelperProvider.get());
  }

  public static SelectCountryCodeViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new SelectCountryCodeViewModel_Factory(analyticsHelperProvider, ioContextProvider, uiContextProvider, frcHelperProvider);
  }

  public static SelectCountryCodeViewModel newInstance(AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext, CoroutineContext uiContext, FrcHelper frcHelper) {
    return new SelectCountryCodeViewModel(analyticsHelper, ioContext, uiContext, frcHelper);
  }
}
