/*
 * Makes FilterFragmentPresenter objects for Dagger from an io CoroutineContext provider and an
 * AnalyticsHelper provider. Each get() takes one value from each and builds a new presenter. It
 * has the same shape as the discover factory, and neither passes a ui context.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FilterFragmentPresenter_Factory implements Factory<FilterFragmentPresenter> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FilterFragmentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public FilterFragmentPresenter get() {
    // Nothing is cached here, so each call yields a separate presenter; any sharing of
    // dependencies comes from the providers' own scope.
    return newInstance(ioContextProvider.get(), analyticsHelperProvider.get());
  }

  public static FilterFragmentPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FilterFragmentPresenter_Factory(ioContextProvider, analyticsHelperProvider);
  }

  public static FilterFragmentPresenter newInstance(CoroutineContext ioContext,
      AnalyticsHelper analyticsHelper) {
    return new FilterFragmentPresenter(ioContext, analyticsHelper);
  }
}
