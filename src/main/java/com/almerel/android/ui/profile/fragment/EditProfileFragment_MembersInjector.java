/*
 * Completes an EditProfileFragment for Dagger by writing three fields: the view-model factory, the
 * screen-events helper and the analytics helper. The first two go through
 * KoloBaseFragment_MembersInjector. Only the analytics helper is assigned by this class's own
 * static method. injectMembers asks each provider once per call and writes the fields in that
 * order.
 */
package com.almerel.android.ui.profile.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class EditProfileFragment_MembersInjector implements MembersInjector<EditProfileFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public EditProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<EditProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new EditProfileFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(EditProfileFragment instance) {
    // The view-model factory and screen-events helper are set through the base fragment's
    // injector, so renaming those methods there breaks this class at compile time.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Direct assignment with no null check; it requires the field to be visible to this package. It
   * can be called on its own, without a provider, for example to swap in another helper.
   */
  public static void injectAnalyticsHelper(EditProfileFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
