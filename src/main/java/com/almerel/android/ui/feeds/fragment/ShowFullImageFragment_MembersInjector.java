/*
 * Sets the AnalyticsHelper field of a ShowFullImageFragment, drawing one value from the provider
 * per injectMembers call.
 */
package com.almerel.android.ui.feeds.fragment;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ShowFullImageFragment_MembersInjector implements MembersInjector<ShowFullImageFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ShowFullImageFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ShowFullImageFragment> create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ShowFullImageFragment_MembersInjector(analyticsHelperProvider);
  }

  @Override
  public void injectMembers(ShowFullImageFragment instance) {
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(ShowFullImageFragment instance,
      AnalyticsHelper analyticsHelper) {
    // This is the only field set here: unlike the comment fragment, there is no base-class
    // injection step before it.
    instance.analyticsHelper = analyticsHelper;
  }
}
