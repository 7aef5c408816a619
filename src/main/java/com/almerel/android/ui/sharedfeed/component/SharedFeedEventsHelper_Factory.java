/*
 * Supplies SharedFeedEventsHelper objects whose only dependency is an AnalyticsHelper; get
 * resolves that provider, and newInstance passes it to the constructor.
 */
package com.almerel.android.ui.sharedfeed.component;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class SharedFeedEventsHelper_Factory implements Factory<SharedFeedEventsHelper> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SharedFeedEventsHelper_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public SharedFeedEventsHelper get() {
    // A new helper is created on each call, so any sharing of one instance must come from the
    // scope applied where this factory is used.
    return newInstance(analyticsHelperProvider.get());
  }

  public static SharedFeedEventsHelper_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SharedFeedEventsHelper_Factory(analyticsHelperProvider);
  }

  public static SharedFeedEventsHelper newInstance(AnalyticsHelper analyticsHelper) {
    return new SharedFeedEventsHelper(analyticsHelper);
  }
}
