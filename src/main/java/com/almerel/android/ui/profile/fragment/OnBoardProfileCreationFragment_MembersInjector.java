/*
 * Completes an OnBoardProfileCreationFragment for Dagger by writing its view-model factory,
 * screen-events helper and analytics helper. The first two fields are set through
 * KoloBaseFragment_MembersInjector, the shared path for fragments of that base. Only the analytics
 * helper has a setter here. injectMembers asks each of the three providers once per call and
 * assigns the values in declaration order.
 */
package com.almerel.android.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardProfileCreationFragment_MembersInjector implements MembersInjector<OnBoardProfileCreationFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public OnBoardProfileCreationFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<OnBoardProfileCreationFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new OnBoardProfileCreationFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(OnBoardProfileCreationFragment instance) {
    // Fields from the base fragment are filled before the subclass's own field. Each provider is
    // queried on every injectMembers call, so reinjecting can hand the fragment different
    // instances, depending on provider scope.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Direct assignment that skips the providers, with no null check; it only compiles while the
   * analytics field is not private.
   */
  public static void injectAnalyticsHelper(OnBoardProfileCreationFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
