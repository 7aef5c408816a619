/*
 * Supplies VideoEntryPresenter instances through Dagger's Factory contract, using only a UI
 * coroutine context, an FrcHelper and an analytics helper. get resolves them in that order and
 * calls newInstance, which constructs the presenter.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class VideoEntryPresenter_Factory implements Factory<VideoEntryPresenter> {
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public VideoEntryPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public VideoEntryPresenter get() {
    // Unlike most presenters in this package, this one receives no I/O context, only the UI one.
    // Each call builds a new presenter.
    return newInstance(uiContextProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static VideoEntryPresenter_Factory create(Provider<CoroutineContext> uiContextProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new VideoEntryPresenter_Factory(uiContextProvider, frcHelperProvider, analyticsHelperProvider);
  }

  /**
   * The arguments go straight to the constructor in the same order, with no null checks.
   */
  public static VideoEntryPresenter newInstance(CoroutineContext uiContext, FrcHelper frcHelper,
      AnalyticsHelper analyticsHelper) {
    return new VideoEntryPresenter(uiContext, frcHelper, analyticsHelper);
  }
}
