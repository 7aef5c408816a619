/*
 * Fills the injectable fields of a CaptionEditActivity for Dagger. The locale presenter declared
 * by the base activity is set through the base injector, and then the analytics helper is assigned
 * directly. Both providers are kept from construction, and each is queried once per injection.
 */
package com.almerel.android.ui.home.activity;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptionEditActivity_MembersInjector implements MembersInjector<CaptionEditActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CaptionEditActivity_MembersInjector(Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<CaptionEditActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CaptionEditActivity_MembersInjector(localePresenterProvider, analyticsHelperProvider);
  }

  /**
   * The base activity's field is set before the subclass field. Whether the instances are shared
   * with other objects depends on how each provider is bound.
   */
  @Override
  public void injectMembers(CaptionEditActivity instance) {
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * This setter is static, so other injection code can set the field without holding providers.
   * The plain assignment only compiles if analyticsHelper is visible within this package.
   */
  public static void injectAnalyticsHelper(CaptionEditActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
