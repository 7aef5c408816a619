/*
 * Injects a PeopleFragment with four values: the presenter and screen-event helper through
 * BaseFragment_MembersInjector, then a ViewModelFactory and an AnalyticsHelper through this
 * class's own setters. The constructor only stores the Providers; nothing is fetched until
 * injectMembers runs, and each run fetches all four again.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.ui.home.mvp.PeopleMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PeopleFragment_MembersInjector implements MembersInjector<PeopleFragment> {
  private final Provider<PeopleMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  /**
   * Typed as the app's ViewModelFactory class, not the androidx ViewModelProvider.Factory
   * interface that the caption injector uses, so the two are separate bindings.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public PeopleFragment_MembersInjector(Provider<PeopleMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<PeopleFragment> create(
      Provider<PeopleMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new PeopleFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, factoryProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(PeopleFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Stores into the field named factory; the fragment's field type must accept a ViewModelFactory.
   */
  public static void injectFactory(PeopleFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  /**
   * Same direct, unchecked write as the other setters; null passes through.
   */
  public static void injectAnalyticsHelper(PeopleFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
