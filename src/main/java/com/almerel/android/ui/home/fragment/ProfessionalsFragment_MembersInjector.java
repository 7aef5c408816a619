/*
 * Fills the injected fields of a ProfessionalsFragment from three providers. Each injectMembers
 * call takes one value from each provider. The view model factory and screen event helper go to
 * the base-class injector, then the analytics helper is set on the fragment's own field.
 */
package com.almerel.android.ui.home.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Holds providers rather than values, so each injectMembers call asks them again and one injector
 * can serve many fragment instances.
 */
public final class ProfessionalsFragment_MembersInjector implements MembersInjector<ProfessionalsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProfessionalsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ProfessionalsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ProfessionalsFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(ProfessionalsFragment instance) {
    // The two inherited fields are set through KoloBaseFragment_MembersInjector's static setters,
    // which ProfileViewsFragment_MembersInjector also uses, so the base-class assignments live in
    // one place.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(ProfessionalsFragment instance,
      AnalyticsHelper analyticsHelper) {
    // The field is assigned directly, so it must stay visible from this package, or this class no
    // longer compiles.
    instance.analyticsHelper = analyticsHelper;
  }
}
