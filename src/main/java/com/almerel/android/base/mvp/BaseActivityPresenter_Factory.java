/*
 * Builds BaseActivityPresenter objects from four providers: a CoroutineContext, a LocaleManager, a
 * KVStorage and an AnalyticsHelper. create stores the providers. Each get call takes one value
 * from each provider, left to right in that order, and passes them to newInstance, which calls the
 * presenter's constructor with the same argument order. newInstance can also be called directly
 * with ready values, bypassing the providers.
 */
package com.almerel.android.base.mvp;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class BaseActivityPresenter_Factory implements Factory<BaseActivityPresenter> {
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseActivityPresenter_Factory(Provider<CoroutineContext> uiContextProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.uiContextProvider = uiContextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BaseActivityPresenter get() {
    // All four providers are asked on every get, so two presenters share a dependency only if that
    // dependency's provider returns the same object.
    return newInstance(uiContextProvider.get(), localeManagerProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static BaseActivityPresenter_Factory create(Provider<CoroutineContext> uiContextProvider,
      Provider<LocaleManager> localeManagerProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseActivityPresenter_Factory(uiContextProvider, localeManagerProvider, kvStorageProvider, analyticsHelperProvider);
  }

  public static BaseActivityPresenter newInstance(CoroutineContext uiContext,
      LocaleManager localeManager, KVStorage kvStorage, AnalyticsHelper analyticsHelper) {
    return new BaseActivityPresenter(uiContext, localeManager, kvStorage, analyticsHelper);
  }
}
