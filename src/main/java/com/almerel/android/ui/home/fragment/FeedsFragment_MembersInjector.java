/*
 * Injects a FeedsFragment. The constructor stores four Providers, and injectMembers reads each
 * once: it hands the presenter and screen-event helper to BaseFragment_MembersInjector's shared
 * setters, then assigns the ProgressiveSignup and NCFClient fields through this class's own static
 * methods. Fields are written directly without null checks, so whatever the Providers return, null
 * included, ends up on the fragment.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.ui.home.mvp.FeedMvp;
import com.almerel.android.ui.signup.progressive.ProgressiveSignup;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class FeedsFragment_MembersInjector implements MembersInjector<FeedsFragment> {
  private final Provider<FeedMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<ProgressiveSignup> progressiveSignupProvider;

  private final Provider<NCFClient> ncfProvider;

  public FeedsFragment_MembersInjector(Provider<FeedMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ProgressiveSignup> progressiveSignupProvider, Provider<NCFClient> ncfProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.progressiveSignupProvider = progressiveSignupProvider;
    this.ncfProvider = ncfProvider;
  }

  /**
   * Static factory that takes the same four Providers in constructor order and returns the
   * injector typed as MembersInjector.
   */
  public static MembersInjector<FeedsFragment> create(
      Provider<FeedMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ProgressiveSignup> progressiveSignupProvider, Provider<NCFClient> ncfProvider) {
    return new FeedsFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, progressiveSignupProvider, ncfProvider);
  }

  @Override
  public void injectMembers(FeedsFragment instance) {
    // Base-class members come first, the same order used by each injector here that calls
    // BaseFragment_MembersInjector.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectProgressiveSignup(instance, progressiveSignupProvider.get());
    injectNcf(instance, ncfProvider.get());
  }

  public static void injectProgressiveSignup(FeedsFragment instance,
      ProgressiveSignup progressiveSignup) {
    instance.progressiveSignup = progressiveSignup;
  }

  /**
   * Requires the ncf field to be visible from this package.
   */
  public static void injectNcf(FeedsFragment instance, NCFClient ncf) {
    instance.ncf = ncf;
  }
}
