/*
 * Supplies NotificationContainerPresenter instances through Dagger's Factory contract. It keeps
 * one Provider for each constructor dependency and resolves none of them until get is called. get
 * pulls an I/O coroutine context, an analytics helper, key-value storage and a SendBird helper, in
 * that order, and passes them to newInstance, which runs the presenter constructor.
 */
package com.almerel.android.ui.home.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NotificationContainerPresenter_Factory implements Factory<NotificationContainerPresenter> {
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  public NotificationContainerPresenter_Factory(
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider) {
    this.ioContextProvider = ioContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
  }

  @Override
  public NotificationContainerPresenter get() {
    // Every call makes a new presenter, because newInstance uses new. Whether the four
    // dependencies are shared between presenters depends entirely on the injected providers. Java
    // evaluates arguments left to right, so the providers are queried in the listed order.
    return newInstance(ioContextProvider.get(), analyticsHelperProvider.get(), kvStorageProvider.get(), sendBirdHelperProvider.get());
  }

  public static NotificationContainerPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider) {
    // A static route to the same object as the constructor. The providers are stored as given,
    // with no null check, so a null provider fails only later, inside get.
    return new NotificationContainerPresenter_Factory(ioContextProvider, analyticsHelperProvider, kvStorageProvider, sendBirdHelperProvider);
  }

  public static NotificationContainerPresenter newInstance(CoroutineContext ioContext,
      AnalyticsHelper analyticsHelper, KVStorage kvStorage, SendBirdHelper sendBirdHelper) {
    return new NotificationContainerPresenter(ioContext, analyticsHelper, kvStorage, sendBirdHelper);
  }
}
