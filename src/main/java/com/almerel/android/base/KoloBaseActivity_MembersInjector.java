/*
 * Supplies the ViewModelProvider.Factory to a KoloBaseActivity. create wraps the factory provider,
 * and injectMembers takes one factory from it per call and stores it through
 * injectViewModelFactory. The VM and BindingClass type parameters appear only in types and carry
 * the activity's generic type through, and the stored factory has the same type for every
 * parameterisation.
 */
package com.almerel.android.base;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.base.viewmodel.BaseViewModel;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class KoloBaseActivity_MembersInjector<VM extends BaseViewModel, BindingClass extends ViewDataBinding> implements MembersInjector<KoloBaseActivity<VM, BindingClass>> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  public KoloBaseActivity_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
  }

  public static <VM extends BaseViewModel, BindingClass extends ViewDataBinding> MembersInjector<KoloBaseActivity<VM, BindingClass>> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider) {
    return new KoloBaseActivity_MembersInjector<VM, BindingClass>(viewModelFactoryProvider);
  }

  @Override
  public void injectMembers(KoloBaseActivity<VM, BindingClass> instance) {
    injectViewModelFactory(instance, viewModelFactoryProvider.get());
  }

  public static <VM extends BaseViewModel, BindingClass extends ViewDataBinding> void injectViewModelFactory(
      KoloBaseActivity<VM, BindingClass> instance, ViewModelProvider.Factory viewModelFactory) {
    // The field is assigned directly, so it must be visible from this package, and a second call
    // overwrites the first factory.
    instance.viewModelFactory = viewModelFactory;
  }
}
