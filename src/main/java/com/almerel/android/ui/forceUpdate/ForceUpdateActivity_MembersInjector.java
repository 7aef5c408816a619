/*
 * Sets the dependencies of a ForceUpdateActivity that already exists. injectMembers takes a locale
 * presenter and an AnalyticsHelper from its providers, passes the presenter to
 * BaseActivity_MembersInjector, and writes the helper into the activity's own field.
 */
package com.almerel.android.ui.forceUpdate;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ForceUpdateActivity_MembersInjector implements MembersInjector<ForceUpdateActivity> {
  /**
   * Typed as the BaseActivityMvp.Presenter interface, so the activity receives whatever
   * implementation the provider returns for that interface.
   */
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ForceUpdateActivity_MembersInjector(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ForceUpdateActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ForceUpdateActivity_MembersInjector(localePresenterProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(ForceUpdateActivity instance) {
    // The base-class field is filled before the subclass field, and each provider is asked once
    // per injection.
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(ForceUpdateActivity instance,
      AnalyticsHelper analyticsHelper) {
    // Direct field write, so analyticsHelper must stay reachable from this package.
    instance.analyticsHelper = analyticsHelper;
  }
}
