/*
 * Supplies PostPhotoEntryFragmentPresenter instances through Dagger's Factory contract. get
 * resolves the I/O context, UI context, FrcHelper and analytics providers in that order, then
 * builds the presenter through newInstance.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PostPhotoEntryFragmentPresenter_Factory implements Factory<PostPhotoEntryFragmentPresenter> {
  /**
   * This field and uiContextProvider are both CoroutineContext providers, so a mix-up between them
   * would compile without error. Their order must match the presenter constructor.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PostPhotoEntryFragmentPresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public PostPhotoEntryFragmentPresenter get() {
    // Each call creates a new presenter from freshly resolved provider values, evaluated left to
    // right.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static PostPhotoEntryFragmentPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PostPhotoEntryFragmentPresenter_Factory(ioContextProvider, uiContextProvider, frcHelperProvider, analyticsHelperProvider);
  }

  public static PostPhotoEntryFragmentPresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, FrcHelper frcHelper, AnalyticsHelper analyticsHelper) {
    return new PostPhotoEntryFragmentPresenter(ioContext, uiContext, frcHelper, analyticsHelper);
  }
}
