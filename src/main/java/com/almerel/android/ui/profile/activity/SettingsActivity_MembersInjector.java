/*
 * Fills the injectable fields of an existing SettingsActivity for Dagger: the locale presenter,
 * the settings and the analytics helper. injectMembers takes one value from each of the three
 * providers and writes them in order, starting with the presenter through the base activity's
 * injector. The static inject methods let code set a single field without going through the
 * providers.
 */
package com.almerel.android.ui.profile.activity;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;
import com.almerel.android.ui.common.configurations.Settings;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SettingsActivity_MembersInjector implements MembersInjector<SettingsActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<Settings> settingsProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public SettingsActivity_MembersInjector(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<Settings> settingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.settingsProvider = settingsProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<SettingsActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<Settings> settingsProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SettingsActivity_MembersInjector(localePresenterProvider, settingsProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(SettingsActivity instance) {
    // The presenter is written through BaseActivity_MembersInjector rather than by direct
    // assignment, so this class depends on that injector's method name and signature.
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectSettings(instance, settingsProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * A plain field assignment with no null check; it compiles only while the field stays visible to
   * this package, not private.
   */
  public static void injectSettings(SettingsActivity instance, Settings settings) {
    instance.settings = settings;
  }

  public static void injectAnalyticsHelper(SettingsActivity instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
