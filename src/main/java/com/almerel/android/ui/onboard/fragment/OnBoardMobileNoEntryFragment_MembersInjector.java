/*
 * Injects OnBoardMobileNoEntryFragment's dependencies for Dagger. It holds three providers, and
 * when injectMembers runs it pulls one value from each and writes it into the fragment. The two
 * base-class fields are set through KoloBaseFragment_MembersInjector before the fragment's own
 * trueCaller field. Each injectMembers call invokes get() again, so whether the same objects are
 * reused depends on how the providers are scoped.
 */
package com.almerel.android.ui.onboard.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.truecaller.TruecallerHelper;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OnBoardMobileNoEntryFragment_MembersInjector implements MembersInjector<OnBoardMobileNoEntryFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<TruecallerHelper> trueCallerProvider;

  public OnBoardMobileNoEntryFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<TruecallerHelper> trueCallerProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.trueCallerProvider = trueCallerProvider;
  }

  /**
   * Equivalent to the constructor. The providers are stored, not called, until injectMembers runs.
   */
  public static MembersInjector<OnBoardMobileNoEntryFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<TruecallerHelper> trueCallerProvider) {
    return new OnBoardMobileNoEntryFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, trueCallerProvider);
  }

  @Override
  public void injectMembers(OnBoardMobileNoEntryFragment instance) {
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectTrueCaller(instance, trueCallerProvider.get());
  }

  /**
   * Static so the field can be set directly with a chosen helper. It assigns the package-visible
   * trueCaller field and does not check the value.
   */
  public static void injectTrueCaller(OnBoardMobileNoEntryFragment instance,
      TruecallerHelper trueCaller) {
    instance.trueCaller = trueCaller;
  }
}
