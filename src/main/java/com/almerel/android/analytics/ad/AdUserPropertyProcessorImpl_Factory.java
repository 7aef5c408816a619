/*
 * Builds AdUserPropertyProcessorImpl objects: create wraps a Provider of AnalyticsHelper, and each
 * get call takes one helper from it and passes it to newInstance, which calls the constructor.
 */
package com.almerel.android.analytics.ad;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AdUserPropertyProcessorImpl_Factory implements Factory<AdUserPropertyProcessorImpl> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AdUserPropertyProcessorImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AdUserPropertyProcessorImpl get() {
    // The provider is asked again on every get, so whether two instances share a helper depends on
    // that provider's own scoping.
    return newInstance(analyticsHelperProvider.get());
  }

  public static AdUserPropertyProcessorImpl_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AdUserPropertyProcessorImpl_Factory(analyticsHelperProvider);
  }

  public static AdUserPropertyProcessorImpl newInstance(AnalyticsHelper analyticsHelper) {
    return new AdUserPropertyProcessorImpl(analyticsHelper);
  }
}
