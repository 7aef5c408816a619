/*
 * Fills the injectable fields of an AddRequirementFragment from four Dagger providers. The
 * providers are captured once, by create or the constructor. Each injectMembers call then pulls a
 * value from every provider. It hands the view-model factory and screen event helper to
 * KoloBaseFragment_MembersInjector, then assigns the AnalyticsHelper and FrcHelper fields itself.
 * Each static inject method writes one field, and that field must be visible from this package.
 */
package com.almerel.android.ui.requirement.add;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddRequirementFragment_MembersInjector implements MembersInjector<AddRequirementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public AddRequirementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  public static MembersInjector<AddRequirementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<FrcHelper> frcHelperProvider) {
    return new AddRequirementFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider, frcHelperProvider);
  }

  @Override
  public void injectMembers(AddRequirementFragment instance) {
    // Base-class fields are set first, so the fragment already holds its view-model factory and
    // screen event helper before the subclass fields are written. Each get() asks the provider
    // again, so whether instances are shared depends on how each binding is scoped.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
  }

  public static void injectAnalyticsHelper(AddRequirementFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Plain assignment with no null check: whatever the provider returned, null included, becomes
    // the field value.
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectFrcHelper(AddRequirementFragment instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }
}
