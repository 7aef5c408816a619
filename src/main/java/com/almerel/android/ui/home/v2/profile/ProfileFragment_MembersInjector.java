/*
 * Fills the dependency fields of a ProfileFragment from six providers. injectMembers asks every
 * provider for a value at injection time. It first hands the view-model factory and the
 * screen-event helper to the base fragment's injector, then assigns the four fragment-specific
 * fields through the static inject methods. Those methods write the fields directly, so the fields
 * must be visible from this package.
 */
package com.almerel.android.ui.home.v2.profile;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.base.viewmodel.ViewModelFactory;
import com.almerel.android.ncf.NCFClient;
import com.almerel.android.storage.session.SessionStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class ProfileFragment_MembersInjector implements MembersInjector<ProfileFragment> {
  /**
   * Each provider is held without being called; no value is fetched until injectMembers runs.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<SessionStorage> sessionStorageProvider;

  private final Provider<ViewModelFactory> factoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<NCFClient> ncfProvider;

  public ProfileFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<NCFClient> ncfProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.sessionStorageProvider = sessionStorageProvider;
    this.factoryProvider = factoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ncfProvider = ncfProvider;
  }

  /**
   * Does the same as the constructor, but returns the interface type, so callers depend only on
   * MembersInjector.
   */
  public static MembersInjector<ProfileFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<SessionStorage> sessionStorageProvider, Provider<ViewModelFactory> factoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<NCFClient> ncfProvider) {
    return new ProfileFragment_MembersInjector(viewModelFactoryProvider,
        screenViewEventHelperProvider, sessionStorageProvider, factoryProvider,
        analyticsHelperProvider, ncfProvider);
  }

  @Override
  public void injectMembers(ProfileFragment instance) {
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectSessionStorage(instance, sessionStorageProvider.get());
    injectFactory(instance, factoryProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectNcf(instance, ncfProvider.get());
  }

  /**
   * Static, so one field can be set on its own without building this injector.
   */
  public static void injectSessionStorage(ProfileFragment instance,
      SessionStorage sessionStorage) {
    instance.sessionStorage = sessionStorage;
  }

  public static void injectFactory(ProfileFragment instance, ViewModelFactory factory) {
    instance.factory = factory;
  }

  public static void injectAnalyticsHelper(ProfileFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * Assigns the field with no null check, so the value is stored exactly as the provider returned
   * it.
   */
  public static void injectNcf(ProfileFragment instance, NCFClient ncf) {
    instance.ncf = ncf;
  }
}
