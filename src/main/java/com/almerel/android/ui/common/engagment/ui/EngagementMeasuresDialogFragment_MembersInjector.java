/*
 * Fills the injectable fields of an already existing EngagementMeasuresDialogFragment from three
 * providers. injectMembers first hands the view-model factory and the screen-event helper to
 * KoloBottomSheetFragment_MembersInjector's static helpers, then sets the fragment's own
 * analyticsHelper field. create() bundles the providers, and injectAnalyticsHelper can also be
 * called on its own.
 */
package com.almerel.android.ui.common.engagment.ui;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBottomSheetFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class EngagementMeasuresDialogFragment_MembersInjector implements MembersInjector<EngagementMeasuresDialogFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EngagementMeasuresDialogFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<EngagementMeasuresDialogFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EngagementMeasuresDialogFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(EngagementMeasuresDialogFragment instance) {
    // Each provider is resolved once per injection. Whether the fragment gets a fresh or shared
    // instance comes from the provider's scope.
    KoloBottomSheetFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBottomSheetFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectAnalyticsHelper(EngagementMeasuresDialogFragment instance,
      AnalyticsHelper analyticsHelper) {
    // This is a direct field write, so analyticsHelper has to be visible from this package;
    // nothing else guards the assignment.
    instance.analyticsHelper = analyticsHelper;
  }
}
