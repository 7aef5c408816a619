/*
 * Injects a ViewModelProvider.Factory and a ScreenEventsHelper into a KoloBaseFragment. create
 * builds an injector holding both providers. injectMembers takes one value from each per call and
 * passes them to the static setters, which write the fragment's fields directly. The three type
 * parameters mirror the fragment's own so that the injector's type matches MembersInjector of that
 * exact fragment type, though neither provider depends on them.
 */
package com.almerel.android.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KoloBaseFragment_MembersInjector<VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> implements MembersInjector<KoloBaseFragment<VM, ActivityListener, BindingClass>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  public KoloBaseFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
  }

  public static <VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> MembersInjector<KoloBaseFragment<VM, ActivityListener, BindingClass>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider) {
    return new KoloBaseFragment_MembersInjector<VM, ActivityListener, BindingClass>(viewModelFactoryProvider, screenViewEventHelperProvider);
  }

  @Override
  public void injectMembers(KoloBaseFragment<VM, ActivityListener, BindingClass> instance) {
    // The view model factory is set first, then the screen events helper. Each injectMembers call
    // asks both providers anew, so injecting twice replaces both fields.
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
    injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
  }

  public static <VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> void injectViewModelFactory(
      KoloBaseFragment<VM, ActivityListener, BindingClass> instance,
      ViewModelProvider.Factory viewModelFactory) {
    // This is a plain field assignment with no null check, so a null factory from the caller is
    // stored as is.
    instance.viewModelFactory = viewModelFactory;
  }

  public static <VM extends BaseViewModel, ActivityListener extends BaseActivityListener, BindingClass extends ViewDataBinding> void injectScreenViewEventHelper(
      KoloBaseFragment<VM, ActivityListener, BindingClass> instance,
      ScreenEventsHelper screenViewEventHelper) {
    instance.screenViewEventHelper = screenViewEventHelper;
  }
}
