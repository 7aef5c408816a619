/*
 * Populates the injected fields of a RequirementFragment: two that belong to the base fragment,
 * plus a session storage and a ViewModelFactory of its own. Providers are held from construction
 * and called only inside injectMembers, one get per dependency. The fragment thus receives two
 * separate factory objects, a ViewModelProvider.Factory through the base injector and a
 * ViewModelFactory in its own factory field. They come from independent providers, and nothing
 * shown here requires them to be the same instance.
 */
package com.almerel.android.ui.requirements.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.storage.session.SessionStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequirementFragment_MembersInjector implements MembersInjector<RequirementFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  /**
   * This provider is separate from viewModelFactoryProvider, so the value it supplies is bound
   * independently of the base fragment's factory.
   */
  private final Provider<ViewModelFactory> factoryProvider;

  public RequirementFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<SessionStorage> sessionStorageProvider,
      Provider<ViewModelFactory> factoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.factoryProvider = factoryProvider;
  }

  public static MembersInjector<RequirementFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<ViewModelFactory> factoryProvider) {
    return new RequirementFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, sessionStorageProvider, factoryProvider);
  }

  @Override
  public void injectMembers(RequirementFragment instance) {
    // The base fragment's fields are set first, then this fragment's session storage and factory.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
    injectFactory(instance, factoryProvider.get());
  }

  public static void injectSessionStorage(RequirementFragment instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }

  public static void injectFactory(RequirementFragment instance, ViewModelFactory factory) {
    // A direct field write, which requires the factory field to be non-private and reachable from
    // this package.
    instance.factory = factory;
  }
}
