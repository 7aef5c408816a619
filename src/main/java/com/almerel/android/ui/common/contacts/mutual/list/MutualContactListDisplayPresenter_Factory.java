/*
 * Builds MutualContactListDisplayPresenter instances for Dagger from a MarkLeadService provider
 * and an analytics provider. get() resolves both and calls newInstance, which runs the
 * constructor. The same presenter type is injected into MutualContactListDisplayHelper through
 * that class's presenter field.
 */
package com.almerel.android.ui.common.contacts.mutual.list;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.network.component.MarkLeadService;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class MutualContactListDisplayPresenter_Factory implements Factory<MutualContactListDisplayPresenter> {
  private final Provider<MarkLeadService> markLeadServiceProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MutualContactListDisplayPresenter_Factory(
      Provider<MarkLeadService> markLeadServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.markLeadServiceProvider = markLeadServiceProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * The lead service is resolved before the analytics helper, and a new presenter is returned on
   * each call.
   */
  @Override
  public MutualContactListDisplayPresenter get() {
    return newInstance(markLeadServiceProvider.get(), analyticsHelperProvider.get());
  }

  public static MutualContactListDisplayPresenter_Factory create(
      Provider<MarkLeadService> markLeadServiceProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MutualContactListDisplayPresenter_Factory(markLeadServiceProvider, analyticsHelperProvider);
  }

  /**
   * The arguments go straight to the constructor in this order, so any change to the presenter's
   * constructor signature must be matched here and in get().
   */
  public static MutualContactListDisplayPresenter newInstance(
      MarkLeadService markLeadService, AnalyticsHelper analyticsHelper) {
    return new MutualContactListDisplayPresenter(markLeadService, analyticsHelper);
  }
}
