/*
 * Builds YoutubePresenter instances from an analytics helper and an I/O coroutine context, each
 * taken from its own provider. get() looks up both values on every call and hands them to
 * newInstance. newInstance is the one place that calls the constructor.
 */
package com.almerel.android.ui.common.youtube;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class YoutubePresenter_Factory implements Factory<YoutubePresenter> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public YoutubePresenter_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public YoutubePresenter get() {
    // Arguments are read in constructor order, and every call returns a new presenter. If a
    // provider throws, construction stops before any presenter exists.
    return newInstance(analyticsHelperProvider.get(), ioContextProvider.get());
  }

  public static YoutubePresenter_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new YoutubePresenter_Factory(analyticsHelperProvider, ioContextProvider);
  }

  public static YoutubePresenter newInstance(AnalyticsHelper analyticsHelper,
      CoroutineContext ioContext) {
    return new YoutubePresenter(analyticsHelper, ioContext);
  }
}
