/*
 * Injects a NotificationListFragment. injectMembers reads the presenter, screen-event helper and
 * UrlResolver Providers once per call, sets the first two through BaseFragment_MembersInjector,
 * and assigns the UrlResolver to the fragment's urlResolver field.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ui.home.mvp.NotificationListMvp;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<NotificationListMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  /**
   * Read only inside injectMembers, never at construction, so the resolver is obtained when the
   * fragment is injected.
   */
  private final Provider<UrlResolver> urlResolverProvider;

  public NotificationListFragment_MembersInjector(
      Provider<NotificationListMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  /**
   * Returns a new injector each time; nothing is cached across calls.
   */
  public static MembersInjector<NotificationListFragment> create(
      Provider<NotificationListMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    return new NotificationListFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, urlResolverProvider);
  }

  /**
   * Calling this twice re-reads every Provider and overwrites all three fields.
   */
  @Override
  public void injectMembers(NotificationListFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
  }

  /**
   * Direct assignment with no null check; the field must not be private.
   */
  public static void injectUrlResolver(NotificationListFragment instance,
      UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }
}
