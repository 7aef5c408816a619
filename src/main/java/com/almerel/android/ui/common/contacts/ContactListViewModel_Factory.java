/*
 * Builds ContactListViewModel instances for Dagger; the view model's only dependency is an
 * analytics helper, which is taken from the provider on each request.
 */
package com.almerel.android.ui.common.contacts;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ContactListViewModel_Factory implements Factory<ContactListViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ContactListViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public ContactListViewModel get() {
    // The provider is read on every call, so each view model gets whatever instance the analytics
    // binding supplies at that moment.
    return newInstance(analyticsHelperProvider.get());
  }

  public static ContactListViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ContactListViewModel_Factory(analyticsHelperProvider);
  }

  public static ContactListViewModel newInstance(AnalyticsHelper analyticsHelper) {
    return new ContactListViewModel(analyticsHelper);
  }
}
