/*
 * Sets the injectable fields of a NotificationListFragment from four Dagger providers.
 * injectMembers fills the base-class fields first, through the static methods of
 * KoloBaseFragment_MembersInjector. It then fills the fragment's own ViewModelFactory and
 * SessionStorage fields through the two static helpers below. Each provider's get() is called once
 * per injectMembers call, so whether the fragment shares an instance with others depends on how
 * each provider was bound.
 */
package com.almerel.android.ui.home.v2.notification;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.storage.session.SessionStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class NotificationListFragment_MembersInjector implements MembersInjector<NotificationListFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  /**
   * A second factory type, distinct from the ViewModelProvider.Factory above; both are injected
   * and end up in different fields.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public NotificationListFragment_MembersInjector(Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<SessionStorage> sessionStorageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.factoryProvider = factoryProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  public static MembersInjector<NotificationListFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<SessionStorage> sessionStorageProvider) {
    return new NotificationListFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, factoryProvider, sessionStorageProvider);
  }

  @Override
  public void injectMembers(NotificationListFragment instance) {
    // Base-class fields are written by the base injector's own static helpers rather than being
    // assigned again here.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
  }

  /**
   * Writes the field directly, so the field must stay visible to this package; being static, it
   * can set this one dependency without building the injector.
   */
  public static void injectFactory(NotificationListFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectSessionStorage(NotificationListFragment instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }
}
