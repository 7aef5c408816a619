/*
 * Fills the injectable fields of a CommunityContainerFragment from three providers. injectMembers
 * resolves each provider on every call, hands the view-model factory and screen-event helper to
 * the base fragment's injector, and sets the ncf field itself through injectNcf. create wraps the
 * providers, and injectNcf is static so that one field can be set without building the injector.
 */
package com.almerel.android.ui.v2.community.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.ncf.NCFClient;

import dagger.MembersInjector;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class CommunityContainerFragment_MembersInjector implements MembersInjector<CommunityContainerFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<NCFClient> ncfProvider;

  public CommunityContainerFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<NCFClient> ncfProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.ncfProvider = ncfProvider;
  }

  public static MembersInjector<CommunityContainerFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<NCFClient> ncfProvider) {
    return new CommunityContainerFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, ncfProvider);
  }

  @Override
  public void injectMembers(CommunityContainerFragment instance) {
    // Base-class fields are assigned before the subclass's own field; because get runs per
    // injection, the fragment holds whatever the providers yield at that moment.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectNcf(instance, ncfProvider.get());
  }

  public static void injectNcf(CommunityContainerFragment instance, NCFClient ncf) {
    // A plain field write, so ncf must stay non-private and reachable from this package.
    instance.ncf = ncf;
  }
}
