/*
 * Fills the injectable fields of a CommunityFragment from four providers. injectMembers resolves
 * every provider on each call, hands the ViewModelProvider.Factory and screen-event helper to the
 * base fragment's injector, and sets the fragment's own sessionStorage and factory fields through
 * the static helpers here. create wraps the providers, and the static helpers let a single field
 * be set without building the injector.
 */
package com.almerel.android.ui.v2.community.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.storage.session.SessionStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityFragment_MembersInjector implements MembersInjector<CommunityFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  public CommunityFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<CommunityFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<ViewModelFactory> factoryProvider) {
    return new CommunityFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, sessionStorageProvider, factoryProvider);
  }

  @Override
  public void injectMembers(CommunityFragment instance) {
    // Base-class fields are assigned before the subclass's own fields; because get runs per
    // injection, the fragment holds whatever the providers yield at that moment.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
    // Two distinct factory types are injected: the ViewModelProvider.Factory above goes to the
    // base class, while this ViewModelFactory goes to the fragment's own factory field.
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSessionStorage(CommunityFragment instance,
      SessionStorage sessionStorage) {
    // Plain field writes here and in injectFactory, so sessionStorage and factory must stay
    // non-private and reachable from this package.
    instance.sessionStorage = sessionStorage;
  }

  public static void injectFactory(CommunityFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }
}
