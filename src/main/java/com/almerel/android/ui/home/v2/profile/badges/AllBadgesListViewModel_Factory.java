/*
 * Builds AllBadgesListViewModel objects for Dagger: each get() pulls an AnalyticsHelper from the
 * held provider and hands it to the constructor through newInstance.
 */
package com.almerel.android.ui.home.v2.profile.badges;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AllBadgesListViewModel_Factory implements Factory<AllBadgesListViewModel> {
  /**
   * Read once per get() call; whether that yields a shared or a fresh AnalyticsHelper depends on
   * how the provider is bound, not on this class.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AllBadgesListViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AllBadgesListViewModel get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static AllBadgesListViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AllBadgesListViewModel_Factory(analyticsHelperProvider);
  }

  public static AllBadgesListViewModel newInstance(AnalyticsHelper analyticsHelper) {
    return new AllBadgesListViewModel(analyticsHelper);
  }
}
