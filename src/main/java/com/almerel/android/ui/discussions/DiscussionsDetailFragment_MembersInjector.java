/*
 * Injects the discussion detail fragment's dependencies through Dagger's MembersInjector contract.
 * It keeps four providers and, on each injectMembers call, resolves them all. The presenter and
 * screen-event helper are set through BaseFragment_MembersInjector's static setters, and the URL
 * resolver and session storage through this class's own setters. Base-class fields are assigned
 * before subclass fields.
 */
package com.almerel.android.ui.discussions;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class DiscussionsDetailFragment_MembersInjector implements MembersInjector<DiscussionsDetailFragment> {
  // Typed to the DiscussionsDetailMvp.Presenter interface, so the concrete presenter comes from
  // whatever is bound to that interface, such as the one built by
  // DiscussionsDetailPresenter_Factory.
  private final Provider<DiscussionsDetailMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public DiscussionsDetailFragment_MembersInjector(
      Provider<DiscussionsDetailMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  public static MembersInjector<DiscussionsDetailFragment> create(
      Provider<DiscussionsDetailMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new DiscussionsDetailFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, urlResolverProvider, sessionStorageProvider);
  }

  // Each call resolves every provider again. Whether repeated injection reuses objects depends on
  // each binding's scope, not on this method.
  @Override
  public void injectMembers(DiscussionsDetailFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
  }

  // Writes the field directly, so the field must be visible to this package's code.
  public static void injectUrlResolver(DiscussionsDetailFragment instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectSessionStorage(DiscussionsDetailFragment instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }
}
