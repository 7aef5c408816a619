/*
 * Injects SelectLanguageFragment's dependencies for Dagger. When injectMembers runs, it first
 * fills the two inherited fields through KoloBaseFragment_MembersInjector, then sets the
 * fragment's own kvStorage. Each value is drawn from its provider at that moment. The constructor
 * and create only store providers, so building the injector creates no dependency.
 */
package com.almerel.android.ui.onboard.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SelectLanguageFragment_MembersInjector implements MembersInjector<SelectLanguageFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public SelectLanguageFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  public static MembersInjector<SelectLanguageFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new SelectLanguageFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, kvStorageProvider);
  }

  @Override
  public void injectMembers(SelectLanguageFragment instance) {
    // Base-class fields go first, so they are set before the subclass field.
    // OnBoardMobileNoEntryFragment_MembersInjector uses the same order.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
  }

  /**
   * Writes the field directly, so a specific KVStorage can be set without a provider.
   */
  public static void injectKvStorage(SelectLanguageFragment instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }
}
