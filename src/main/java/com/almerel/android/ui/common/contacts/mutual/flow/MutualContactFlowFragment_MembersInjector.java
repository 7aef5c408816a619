/*
 * Fills the fields of an existing MutualContactFlowFragment, covering both the fields it inherits
 * from its base fragment and one field of its own. The two inherited fields, the view model
 * factory and the screen events helper, are set through the static setters of
 * KoloBaseFragment_MembersInjector. Because of that, the base fragment's injection rules apply
 * here unchanged. The fragment's own analytics helper field is then set by this class.
 */
package com.almerel.android.ui.common.contacts.mutual.flow;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MutualContactFlowFragment_MembersInjector implements MembersInjector<MutualContactFlowFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public MutualContactFlowFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<MutualContactFlowFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new MutualContactFlowFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, analyticsHelperProvider);
  }

  /**
   * The base-class fields are set first and the subclass field last. If the base fragment gains
   * another injected field, this method needs a matching call as well, because it calls the base
   * setters one by one rather than running the base injector.
   */
  @Override
  public void injectMembers(MutualContactFlowFragment instance) {
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * This writes the field directly, so the analytics helper field on the fragment must be
   * accessible from this package.
   */
  public static void injectAnalyticsHelper(MutualContactFlowFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
