/*
 * Builds BaseUrlResolver objects through Dagger's Factory interface. It reads one FrcHelper and
 * one AnalyticsHelper from providers stored at construction and passes them to newInstance.
 */
package com.almerel.android.url;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BaseUrlResolver_Factory implements Factory<BaseUrlResolver> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BaseUrlResolver_Factory(Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public BaseUrlResolver get() {
    // Both providers are queried on each call, and newInstance always calls the constructor, so
    // every call returns a new resolver.
    return newInstance(frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static BaseUrlResolver_Factory create(Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BaseUrlResolver_Factory(frcHelperProvider, analyticsHelperProvider);
  }

  public static BaseUrlResolver newInstance(FrcHelper frcHelper,
      AnalyticsHelper analyticsHelper) {
    return new BaseUrlResolver(frcHelper, analyticsHelper);
  }
}
