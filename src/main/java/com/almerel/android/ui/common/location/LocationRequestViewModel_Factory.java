/*
 * Creates LocationRequestViewModel instances from key-value storage and an analytics helper. Each
 * get call reads both providers and calls the constructor through newInstance, so no view model is
 * kept here. The static create and newInstance let callers build the factory, or the view model
 * from ready values, directly.
 */
package com.almerel.android.ui.common.location;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LocationRequestViewModel_Factory implements Factory<LocationRequestViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public LocationRequestViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public LocationRequestViewModel get() {
    // Argument order must match the constructor: storage first, then analytics.
    return newInstance(kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static LocationRequestViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new LocationRequestViewModel_Factory(kvStorageProvider, analyticsHelperProvider);
  }

  public static LocationRequestViewModel newInstance(KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new LocationRequestViewModel(kvStorage, analyticsHelper);
  }
}
