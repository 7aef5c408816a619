/*
 * Fills a ProfileViewsActivity for Dagger. The locale presenter is set through the base activity's
 * injector and the analytics helper through a static setter, with both values taken from providers
 * captured at construction.
 */
package com.almerel.android.ui.home.activity;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileViewsActivity_MembersInjector implements MembersInjector<ProfileViewsActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProfileViewsActivity_MembersInjector(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ProfileViewsActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProfileViewsActivity_MembersInjector(localePresenterProvider, analyticsHelperProvider);
  }

  /**
   * The base field is injected before the subclass field. Each provider is queried once per call,
   * so sharing of instances depends on the provider bindings.
   */
  @Override
  public void injectMembers(ProfileViewsActivity instance) {
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * This setter is static so injection code can set the field without providers. It needs
   * analyticsHelper to be visible to this package.
   */
  public static void injectAnalyticsHelper(ProfileViewsActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
