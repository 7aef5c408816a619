/*
 * Supplies FilterViewModel instances built from a single AnalyticsHelper. Each get call reads the
 * provider and constructs a new view model, while newInstance does the same from a value the
 * caller already has.
 */
package com.almerel.android.ui.common.filter;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FilterViewModel_Factory implements Factory<FilterViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FilterViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public FilterViewModel get() {
    return newInstance(analyticsHelperProvider.get());
  }

  public static FilterViewModel_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FilterViewModel_Factory(analyticsHelperProvider);
  }

  public static FilterViewModel newInstance(AnalyticsHelper analyticsHelper) {
    return new FilterViewModel(analyticsHelper);
  }
}
