/*
 * Fills the injected fields of a ProfileViewsFragment from four providers. Each injectMembers call
 * takes one value from each provider. The view model factory and screen event helper go to
 * KoloBaseFragment_MembersInjector for the inherited fields, then FrcHelper and AnalyticsHelper
 * are assigned to the fragment's own fields.
 */
package com.almerel.android.ui.home.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.frc.FrcHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Has the same shape as ProfessionalsFragment_MembersInjector plus a FrcHelper provider. The
 * constructor and create take providers in the order injectMembers uses them.
 */
public final class ProfileViewsFragment_MembersInjector implements MembersInjector<ProfileViewsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ProfileViewsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<ProfileViewsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Only wraps the providers; none of them is called until injectMembers runs.
    return new ProfileViewsFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, frcHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(ProfileViewsFragment instance) {
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    // Subclass fields are set after the base-class ones, and each provider's get() is called once
    // per injection.
    injectFrcHelper(instance, frcHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectFrcHelper(ProfileViewsFragment instance, FrcHelper frcHelper) {
    // Assigns the field directly, so the fragment's field must stay reachable from this package.
    instance.frcHelper = frcHelper;
  }

  public static void injectAnalyticsHelper(ProfileViewsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
