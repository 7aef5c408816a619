/*
 * Injects a ViewModelProvider.Factory and a ScreenEventsHelper into a KoloBottomSheetFragment, in
 * the same shape as the KoloBaseFragment injector. create stores both providers. injectMembers
 * pulls one value from each, factory first, and hands them to the static setters, which assign the
 * sheet's fields directly. The type parameters VM, ActivityListener and BindingClass only tie the
 * injector to the sheet's generic type, and neither provider uses them.
 */
package com.almerel.android.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KoloBottomSheetFragment_MembersInjector<VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> implements MembersInjector<KoloBottomSheetFragment<VM, ActivityListener, BindingClass>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  public KoloBottomSheetFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
  }

  public static <VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> MembersInjector<KoloBottomSheetFragment<VM, ActivityListener, BindingClass>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider) {
    return new KoloBottomSheetFragment_MembersInjector<VM, ActivityListener, BindingClass>(viewModelFactoryProvider, screenViewEventHelperProvider);
  }

  @Override
  public void injectMembers(KoloBottomSheetFragment<VM, ActivityListener, BindingClass> instance) {
    // Each call asks both providers anew, so the sheet receives whatever instances the providers'
    // bindings give at that moment, whether shared or fresh.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
  }

  public static <VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> void injectViewModelFactory(
      KoloBottomSheetFragment<VM, ActivityListener, BindingClass> instance,
      ViewModelProvider.Factory viewModelFactory) {
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> void injectScreenViewEventHelper(
      KoloBottomSheetFragment<VM, ActivityListener, BindingClass> instance,
      ScreenEventsHelper screenViewEventHelper) {
    // Direct assignment requires the field to be non-private and reachable from this package, and
    // no null check is made on the helper.
    instance.screenViewEventHelper = screenViewEventHelper;
  }
}
