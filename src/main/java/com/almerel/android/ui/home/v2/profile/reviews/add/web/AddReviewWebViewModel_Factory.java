/*
 * Builds AddReviewWebViewModel objects. Each get() reads one KVStorage and one AnalyticsHelper
 * from the stored providers and passes them, in that order, to the constructor via newInstance.
 * create is a static alternative to the constructor and likewise only stores the providers.
 */
package com.almerel.android.ui.home.v2.profile.reviews.add.web;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AddReviewWebViewModel_Factory implements Factory<AddReviewWebViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AddReviewWebViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AddReviewWebViewModel get() {
    return newInstance(kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static AddReviewWebViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AddReviewWebViewModel_Factory(kvStorageProvider, analyticsHelperProvider);
  }

  /**
   * Each call makes a new view model, and the arguments pass straight through with no null checks
   * here.
   */
  public static AddReviewWebViewModel newInstance(KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new AddReviewWebViewModel(kvStorage, analyticsHelper);
  }
}
