/*
 * Injects a presenter and an analytics helper into an existing MutualContactListDisplayHelper
 * through direct field assignment. The presenter is taken from its own provider, which in turn can
 * be backed by MutualContactListDisplayPresenter_Factory, so each injection can receive a newly
 * built presenter unless that binding is scoped.
 */
package com.almerel.android.ui.common.contacts.mutual.list;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MutualContactListDisplayHelper_MembersInjector implements MembersInjector<MutualContactListDisplayHelper> {
  private final Provider<MutualContactListDisplayPresenter> presenterProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MutualContactListDisplayHelper_MembersInjector(
      Provider<MutualContactListDisplayPresenter> presenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MutualContactListDisplayHelper> create(
      Provider<MutualContactListDisplayPresenter> presenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MutualContactListDisplayHelper_MembersInjector(presenterProvider, analyticsHelperProvider);
  }

  /**
   * The presenter is set before the analytics helper. Each provider is read once per injected
   * helper.
   */
  @Override
  public void injectMembers(MutualContactListDisplayHelper instance) {
    injectPresenter(instance, presenterProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Like the other setter, this can be called alone to swap in a different presenter without
   * re-injecting the analytics helper.
   */
  public static void injectPresenter(MutualContactListDisplayHelper instance,
      MutualContactListDisplayPresenter presenter) {
    instance.presenter = presenter;
  }

  public static void injectAnalyticsHelper(MutualContactListDisplayHelper instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
