/*
 * Injects the three dependencies that a RequirementDetailFragment receives as fields, following
 * Dagger's MembersInjector contract. The providers are stored when the injector is built, and each
 * is asked for a value only when injectMembers runs, once per injection. The view model factory
 * and the screen event helper go into fields that belong to the base fragment, set through the
 * base fragment's own injector. Only the analytics helper is assigned here directly.
 */
package com.almerel.android.ui.requirements.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequirementDetailFragment_MembersInjector implements MembersInjector<RequirementDetailFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RequirementDetailFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RequirementDetailFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RequirementDetailFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RequirementDetailFragment instance) {
    // The base fragment's two fields are set before this fragment's own field. Whether each get
    // builds a new object or returns a shared one depends on the provider's binding.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(RequirementDetailFragment instance,
      AnalyticsHelper analyticsHelper) {
    // This is a direct field write, so the field must be non-private and reachable from this
    // package.
    instance.analyticsHelper = analyticsHelper;
  }
}
