/*
 * Fills the injected fields of a ProfileFragment from five providers. Each injectMembers call
 * takes one value from each provider. The presenter and screen event helper go through
 * BaseFragment_MembersInjector's static setters for the inherited fields. The view model factory,
 * FrcHelper and SessionStorage are assigned to the fragment's own fields by the static setters
 * declared here.
 */
package com.almerel.android.ui.home.fragment;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.BaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.session.SessionStorage;
import com.almerel.android.ui.home.mvp.ProfileMvp;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Unlike the two injectors here that use KoloBaseFragment_MembersInjector, this one supplies a
 * ProfileMvp.Presenter and a concrete ViewModelFactory rather than a ViewModelProvider.Factory.
 */
public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  private final Provider<ProfileMvp.Presenter> presenterProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  public ProfileFragment_MembersInjector(Provider<ProfileMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    this.presenterProvider = presenterProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.factoryProvider = factoryProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
  }

  /**
   * A static counterpart to the constructor. Both only keep the providers, so no dependency is
   * obtained until injectMembers runs.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ProfileMvp.Presenter> presenterProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<ViewModelFactory> factoryProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SessionStorage> sessionStorageProvider) {
    return new ProfileFragment_MembersInjector(presenterProvider, screenViewEventHelperProvider, factoryProvider, frcHelperProvider, sessionStorageProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    // Base-class fields are set first, then the subclass's own fields, and each provider's get()
    // is called once per injection in that order.
    BaseFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    BaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
  }

  /**
   * Being public and static, each setter can set one field on a fragment without building an
   * injector.
   */
  public static void injectFactory(ProfileFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectFrcHelper(ProfileFragment instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectSessionStorage(ProfileFragment instance,
      SessionStorage sessionStorage) {
    // Direct assignment requires the fragment's field to be reachable from this package.
    instance.sessionStorage = sessionStorage;
  }
}
