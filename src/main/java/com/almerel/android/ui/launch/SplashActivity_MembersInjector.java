/*
 * Fills the injected fields of a SplashActivity for Dagger. It sets a locale presenter declared by
 * the activity's base class and a launch-screen presenter declared by SplashActivity itself. The
 * two providers are stored at construction. injectMembers then reads each one and writes the
 * values into the given activity.
 */
package com.almerel.android.ui.launch;

import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SplashActivity_MembersInjector implements MembersInjector<SplashActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  private final Provider<LaunchScreenMvp.Presenter> presenterProvider;

  public SplashActivity_MembersInjector(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<LaunchScreenMvp.Presenter> presenterProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<SplashActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<LaunchScreenMvp.Presenter> presenterProvider) {
    return new SplashActivity_MembersInjector(localePresenterProvider, presenterProvider);
  }

  @Override
  public void injectMembers(SplashActivity instance) {
    // The base-class field is filled first, through BaseActivity_MembersInjector, and then the
    // SplashActivity field. Each call fetches new values from both providers and overwrites any
    // earlier ones.
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(SplashActivity instance,
      LaunchScreenMvp.Presenter presenter) {
    // The field is written directly. This class is in the same package as SplashActivity, so the
    // field must not be private for this assignment to compile.
    instance.presenter = presenter;
  }
}
