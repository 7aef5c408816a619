/*
 * Injects an EditDetailFragment with its presenter, screen-event helper and AnalyticsHelper.
 * injectMembers reads each of the three Providers stored by the constructor once, passes the
 * presenter and helper to BaseFragment_MembersInjector's shared setters, and assigns the
 * AnalyticsHelper itself.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ui.home.mvp.EditDetailsMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditDetailFragment_MembersInjector implements MembersInjector<EditDetailFragment> {
  private final Provider<EditDetailsMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EditDetailFragment_MembersInjector(Provider<EditDetailsMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Returns the injector typed as MembersInjector, so callers need not name this class.
   */
  public static MembersInjector<EditDetailFragment> create(
      Provider<EditDetailsMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EditDetailFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  /**
   * Each call reads all three Providers, so injecting the same fragment twice replaces all three
   * fields.
   */
  @Override
  public void injectMembers(EditDetailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Static, so a caller holding an AnalyticsHelper can set the field without any Provider; the
   * value, null included, is stored unchecked.
   */
  public static void injectAnalyticsHelper(EditDetailFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
