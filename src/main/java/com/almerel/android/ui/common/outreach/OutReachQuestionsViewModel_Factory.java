/*
 * Creates OutReachQuestionsViewModel objects from a key-value storage provider and an analytics
 * helper provider. get() reads both providers on every call and passes the values, storage first,
 * to newInstance, which invokes the constructor. create() builds the factory when wiring the
 * graph.
 */
package com.almerel.android.ui.common.outreach;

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
public final class OutReachQuestionsViewModel_Factory implements Factory<OutReachQuestionsViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OutReachQuestionsViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public OutReachQuestionsViewModel get() {
    // No instance is memoised, so each call returns a new view model.
    return newInstance(kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static OutReachQuestionsViewModel_Factory create(
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OutReachQuestionsViewModel_Factory(kvStorageProvider, analyticsHelperProvider);
  }

  // Usable without providers when both dependencies are already at hand, for example in tests.
  public static OutReachQuestionsViewModel newInstance(KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new OutReachQuestionsViewModel(kvStorage, analyticsHelper);
  }
}
