/*
 * Injects the analytics helper into an existing SelectContactFragment by assigning its field
 * directly after the fragment has been constructed.
 */
package com.almerel.android.ui.common.contacts;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectContactFragment_MembersInjector implements MembersInjector<SelectContactFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SelectContactFragment_MembersInjector(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SelectContactFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SelectContactFragment_MembersInjector(analyticsHelperProvider);
  }

  /**
   * The provider is queried on every injection, so injecting a second fragment fetches the
   * dependency again rather than reusing the earlier value.
   */
  @Override
  public void injectMembers(SelectContactFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(SelectContactFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
