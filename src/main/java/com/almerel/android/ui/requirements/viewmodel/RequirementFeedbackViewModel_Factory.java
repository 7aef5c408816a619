/*
 * Builds RequirementFeedbackViewModel instances for Dagger. The two providers passed to create are
 * kept, and each get call pulls a KVStorage and an AnalyticsHelper from them and hands both to
 * newInstance, which calls the constructor directly.
 */
package com.almerel.android.ui.requirements.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class RequirementFeedbackViewModel_Factory implements Factory<RequirementFeedbackViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RequirementFeedbackViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public RequirementFeedbackViewModel get() {
    // Each call asks the providers again, so whether this view model shares its storage or
    // analytics objects with others depends on how those providers are scoped.
    return newInstance(kvStorageProvider.get(), analyticsHelperProvider.get());
  }

  public static RequirementFeedbackViewModel_Factory create(
      Provider<KVStorage> kvStorageProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RequirementFeedbackViewModel_Factory(kvStorageProvider, analyticsHelperProvider);
  }

  public static RequirementFeedbackViewModel newInstance(KVStorage kvStorage,
      AnalyticsHelper analyticsHelper) {
    return new RequirementFeedbackViewModel(kvStorage, analyticsHelper);
  }
}
