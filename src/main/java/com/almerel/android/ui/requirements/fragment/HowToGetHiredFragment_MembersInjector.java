/*
 * Fills the two injected fields of HowToGetHiredFragment. injectMembers takes one value from each
 * Provider, first AnalyticsHelper and then FrcHelper, and passes it to a static helper that
 * assigns the field directly. The static helpers can also be called on their own to set a single
 * field.
 */
package com.almerel.android.ui.requirements.fragment;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HowToGetHiredFragment_MembersInjector implements MembersInjector<HowToGetHiredFragment> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public HowToGetHiredFragment_MembersInjector(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  public static MembersInjector<HowToGetHiredFragment> create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new HowToGetHiredFragment_MembersInjector(analyticsHelperProvider, frcHelperProvider);
  }

  @Override
  public void injectMembers(HowToGetHiredFragment instance) {
    // Each injectMembers call asks the providers again, so whether the fragment gets a shared or a
    // fresh object depends on how each Provider is bound.
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
  }

  public static void injectAnalyticsHelper(HowToGetHiredFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Assigning the field directly needs it to be visible from this package, so it cannot be made
    // private.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectFrcHelper(HowToGetHiredFragment instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }
}
