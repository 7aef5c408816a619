/*
 * Makes DiscoverFragmentPresenter objects for Dagger from two providers, an io CoroutineContext
 * and an AnalyticsHelper. Each get() takes one value from each and constructs a new presenter. No
 * ui context is passed, unlike most factories alongside it.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class DiscoverFragmentPresenter_Factory implements Factory<DiscoverFragmentPresenter> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DiscoverFragmentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DiscoverFragmentPresenter get() {
    // Two calls give two distinct presenters, each holding whatever the two providers return at
    // that moment.
    return newInstance(ioContextProvider.get(), analyticsHelperProvider.get());
  }

  public static DiscoverFragmentPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DiscoverFragmentPresenter_Factory(ioContextProvider, analyticsHelperProvider);
  }

  public static DiscoverFragmentPresenter newInstance(CoroutineContext ioContext,
      AnalyticsHelper analyticsHelper) {
    return new DiscoverFragmentPresenter(ioContext, analyticsHelper);
  }
}
