/*
 * Injects a NotificationFragment with its presenter and screen-event helper, set through
 * BaseFragment_MembersInjector, and a Kotlin CoroutineContext stored as uiContext. injectMembers
 * reads each of the three Providers held since construction once per call.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.ui.home.mvp.NotificationMvp;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class NotificationFragment_MembersInjector implements MembersInjector<NotificationFragment> {
  private final Provider<NotificationMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  public NotificationFragment_MembersInjector(
      Provider<NotificationMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<CoroutineContext> uiContextProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.uiContextProvider = uiContextProvider;
  }

  public static MembersInjector<NotificationFragment> create(
      Provider<NotificationMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<CoroutineContext> uiContextProvider) {
    return new NotificationFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, uiContextProvider);
  }

  @Override
  public void injectMembers(NotificationFragment instance) {
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUiContext(instance, uiContextProvider.get());
  }

  @Named("UI")
  public static void injectUiContext(NotificationFragment instance, CoroutineContext uiContext) {
    instance.uiContext = uiContext;
  }
}
