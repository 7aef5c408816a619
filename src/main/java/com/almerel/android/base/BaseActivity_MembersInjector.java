/*
 * Fills the localePresenter field of a BaseActivity from a Provider of BaseActivityMvp.Presenter.
 * injectMembers fetches one presenter per call and hands it to the static injectLocalePresenter,
 * which writes the field directly.
 */
package com.almerel.android.base;

import com.almerel.android.base.mvp.BaseActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseActivity_MembersInjector implements MembersInjector<BaseActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  public BaseActivity_MembersInjector(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider) {
    this.localePresenterProvider = localePresenterProvider;
  }

  public static MembersInjector<BaseActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider) {
    return new BaseActivity_MembersInjector(localePresenterProvider);
  }

  @Override
  public void injectMembers(BaseActivity instance) {
    injectLocalePresenter(instance, localePresenterProvider.get());
  }

  public static void injectLocalePresenter(BaseActivity instance,
      BaseActivityMvp.Presenter localePresenter) {
    // Because this is a direct field write, localePresenter must be non-private and visible from
    // this package, and any earlier value is overwritten.
    instance.localePresenter = localePresenter;
  }
}
