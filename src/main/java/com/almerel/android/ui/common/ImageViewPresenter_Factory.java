/*
 * Builds ImageViewPresenter instances. get() asks each of five Providers for a value and passes
 * them, in constructor order, to newInstance, which calls the presenter's constructor. Two of the
 * Providers yield CoroutineContext, so the uiContext and ioContext slots are told apart only by
 * their position. If they are swapped at create(), the code still compiles and runs, with the
 * contexts reversed. Nothing is cached, so every get() returns a new presenter.
 */
package com.almerel.android.ui.common;

import android.app.Application;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ImageViewPresenter_Factory implements Factory<ImageViewPresenter> {
  /**
   * Has the same type as ioContextProvider; the constructor, create() and get() all keep the order
   * ui first, io second.
   */
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ImageViewPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<Application> applicationProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.ioContextProvider = ioContextProvider;
    this.applicationProvider = applicationProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ImageViewPresenter get() {
    // All five Providers are resolved on every call, so a failure in any one of them surfaces
    // here, before the presenter is constructed.
    return newInstance(uiContextProvider.get(), ioContextProvider.get(), applicationProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static ImageViewPresenter_Factory create(
      Provider<CoroutineContext> uiContextProvider, Provider<CoroutineContext> ioContextProvider,
      Provider<Application> applicationProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ImageViewPresenter_Factory(uiContextProvider, ioContextProvider, applicationProvider, frcHelperProvider, analyticsHelperProvider);
  }

  public static ImageViewPresenter newInstance(CoroutineContext uiContext,
      CoroutineContext ioContext, Application application, FrcHelper frcHelper,
      AnalyticsHelper analyticsHelper) {
    return new ImageViewPresenter(uiContext, ioContext, application, frcHelper, analyticsHelper);
  }
}
