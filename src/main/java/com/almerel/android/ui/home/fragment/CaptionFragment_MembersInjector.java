/*
 * Injects a CaptionFragment. injectMembers takes a presenter, a screen-event helper and a
 * ViewModelProvider.Factory from the Providers given at construction. It sets the first two
 * through BaseFragment_MembersInjector and the factory through injectViewModelFactory.
 */
package com.almerel.android.ui.home.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ui.home.mvp.CaptionFragmentMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CaptionFragment_MembersInjector implements MembersInjector<CaptionFragment> {
  private final Provider<CaptionFragmentMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public CaptionFragment_MembersInjector(
      Provider<CaptionFragmentMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static MembersInjector<CaptionFragment> create(
      Provider<CaptionFragmentMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new CaptionFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, viewModelFactoryProvider);
  }

  /**
   * Base-class fields are set before the fragment's own field, and each Provider is queried once
   * per call.
   */
  @Override
  public void injectMembers(CaptionFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  /**
   * Direct field write: viewModelFactory must not be private, and a null passed here is stored
   * without a check.
   */
  public static void injectViewModelFactory(CaptionFragment instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }
}
