/*
 * Builds DiscoverViewModel objects for Dagger from two providers, one for key-value storage and
 * one for analytics. The constructor or the static create method stores the providers. Each get()
 * then pulls one value from each provider and passes both to newInstance, which calls the view
 * model constructor.
 */
package com.almerel.android.ui.home.viewModels;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class DiscoverViewModel_Factory implements Factory<DiscoverViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public DiscoverViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public DiscoverViewModel get() {
    // The storage provider is read before the analytics provider, on every call, so each get()
    // returns a new view model object.
    return newInstance(kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static DiscoverViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new DiscoverViewModel_Factory(kvStorageProvider, analyticsHelperProvider);
  }

  public static DiscoverViewModel newInstance(KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new DiscoverViewModel(kvStorage, analyticsHelper);
  }
}
