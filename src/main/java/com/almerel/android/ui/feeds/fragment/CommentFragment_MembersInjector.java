/*
 * Injects a CommentFragment's fields: first the presenter and screen-event helper declared on its
 * base fragment, then its own UrlResolver and ViewModelFactory. Each injectMembers call pulls one
 * value from every provider and writes the fields in a fixed order, inherited fields first.
 */
package com.almerel.android.ui.feeds.fragment;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.ui.feeds.mvp.CommentsMvp;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class CommentFragment_MembersInjector implements MembersInjector<CommentFragment> {
  private final Provider<CommentsMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public CommentFragment_MembersInjector(Provider<CommentsMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<ViewModelFactory> factoryProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommentFragment> create(
      Provider<CommentsMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<ViewModelFactory> factoryProvider) {
    return new CommentFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, urlResolverProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CommentFragment instance) {
    // The base fragment injector sets the inherited fields, so the presenter field is typed by the
    // base class even though it receives a CommentsMvp.Presenter.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  /**
   * The static setters write the fields directly, so urlResolver and factory must be visible to
   * this package; they can also be called on their own to set a single field.
   */
  public static void injectUrlResolver(CommentFragment instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectFactory(CommentFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
