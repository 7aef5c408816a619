/*
 * Supplies a HomeActivity with its locale presenter, its own MVP presenter and an NCFClient for
 * Dagger. The base injector sets the locale presenter first. The two HomeActivity fields follow
 * through static setters that write the fields directly, and those setters can also be called
 * alone.
 */
package com.almerel.android.ui.home.activity;

import com.almerel.android.base.BaseActivity_MembersInjector;
import com.almerel.android.base.mvp.BaseActivityMvp;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.ui.home.mvp.HomeActivityMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class HomeActivity_MembersInjector implements MembersInjector<HomeActivity> {
  private final Provider<BaseActivityMvp.Presenter> localePresenterProvider;

  /**
   * Two presenter providers of different types are held here. localePresenterProvider serves the
   * base activity's field and presenterProvider serves the HomeActivity presenter, so the two are
   * not interchangeable.
   */
  private final Provider<HomeActivityMvp.Presenter> presenterProvider;

  private final Provider<NCFClient> ncfClientProvider;

  public HomeActivity_MembersInjector(Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<HomeActivityMvp.Presenter> presenterProvider,
      Provider<NCFClient> ncfClientProvider) {
    this.localePresenterProvider = localePresenterProvider;
    this.presenterProvider = presenterProvider;
    this.ncfClientProvider = ncfClientProvider;
  }

  public static MembersInjector<HomeActivity> create(
      Provider<BaseActivityMvp.Presenter> localePresenterProvider,
      Provider<HomeActivityMvp.Presenter> presenterProvider,
      Provider<NCFClient> ncfClientProvider) {
    return new HomeActivity_MembersInjector(localePresenterProvider, presenterProvider, ncfClientProvider);
  }

  /**
   * Injection runs in the order base field, presenter, then ncfClient. Each provider is queried on
   * every call, so injecting the same activity again replaces all three fields with whatever the
   * providers return then.
   */
  @Override
  public void injectMembers(HomeActivity instance) {
    BaseActivity_MembersInjector.injectLocalePresenter(instance, localePresenterProvider.get());
    injectPresenter(instance, presenterProvider.get());
    injectNcfClient(instance, ncfClientProvider.get());
  }

  public static void injectPresenter(HomeActivity instance,
      HomeActivityMvp.Presenter presenter) {
    instance.presenter = presenter;
  }

  /**
   * This assignment requires ncfClient to be non-private in HomeActivity, because the write
   * happens from this class.
   */
  public static void injectNcfClient(HomeActivity instance, NCFClient ncfClient) {
    instance.ncfClient = ncfClient;
  }
}
