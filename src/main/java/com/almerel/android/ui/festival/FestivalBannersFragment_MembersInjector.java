/*
 * Fills the fields of a FestivalBannersFragment that already exists, since members injection works
 * on objects that Dagger does not construct itself. injectMembers takes one value from each of its
 * three providers. It passes the view model factory and the screen events helper to the static
 * methods of KoloBaseFragment_MembersInjector, then sets analyticsHelper through its own static
 * method.
 */
package com.almerel.android.ui.festival;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FestivalBannersFragment_MembersInjector implements MembersInjector<FestivalBannersFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public FestivalBannersFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<FestivalBannersFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new FestivalBannersFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(FestivalBannersFragment instance) {
    // Base-class fields are set through the base injector's helpers so that logic stays in one
    // place; they are filled before the fragment's own field.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Static so other injectors or tests can set this one field without building an injector.
   */
  public static void injectAnalyticsHelper(FestivalBannersFragment instance,
      AnalyticsHelper analyticsHelper) {
    // Plain field write from another class, so analyticsHelper cannot be private in
    // FestivalBannersFragment.
    instance.analyticsHelper = analyticsHelper;
  }
}
