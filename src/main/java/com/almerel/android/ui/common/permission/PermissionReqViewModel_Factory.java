/*
 * Produces PermissionReqViewModel instances from two providers held since construction, one for
 * the analytics helper and one for key-value storage. Each get() fetches both values and forwards
 * them to newInstance, which calls the constructor directly.
 */
package com.almerel.android.ui.common.permission;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class PermissionReqViewModel_Factory implements Factory<PermissionReqViewModel> {
  // Analytics comes before storage throughout this class, matching PermissionReqViewModel's
  // constructor. This is the reverse of the order used in OutReachQuestionsViewModel_Factory.
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public PermissionReqViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public PermissionReqViewModel get() {
    // Both providers are read on every call and nothing is kept here, so each call yields a new
    // view model.
    return newInstance(analyticsHelperProvider.get(), kvStorageProvider.get());
  }

  public static PermissionReqViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider) {
    return new PermissionReqViewModel_Factory(analyticsHelperProvider, kvStorageProvider);
  }

  public static PermissionReqViewModel newInstance(AnalyticsHelper analyticsHelper,
      KVStorage kvStorage) {
    return new PermissionReqViewModel(analyticsHelper, kvStorage);
  }
}
