/*
 * Supplies ShareNudgePresenter instances through Dagger's Factory contract. get resolves the I/O
 * context, UI context, key-value storage and analytics providers in that order and builds the
 * presenter through newInstance.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ShareNudgePresenter_Factory implements Factory<ShareNudgePresenter> {
  /**
   * This field and uiContextProvider share a type, so only their position keeps the presenter from
   * receiving the wrong context.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ShareNudgePresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ShareNudgePresenter get() {
    // Evaluates the four providers left to right and returns a newly constructed presenter on
    // every call.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static ShareNudgePresenter_Factory create(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ShareNudgePresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, analyticsHelperProvider);
  }

  /**
   * Builds the presenter directly from dependencies the caller already holds, bypassing the
   * providers. The argument order matches the constructor.
   */
  public static ShareNudgePresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, AnalyticsHelper analyticsHelper) {
    return new ShareNudgePresenter(ioContext, uiContext, kvStorage, analyticsHelper);
  }
}
