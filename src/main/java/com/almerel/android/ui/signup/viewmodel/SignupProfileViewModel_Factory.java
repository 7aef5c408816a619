/*
 * Supplies SignupProfileViewModel instances through Dagger: the factory keeps providers for the
 * analytics helper and the resources provider, and get resolves both and passes them to
 * newInstance, which runs the view model constructor. create wraps two providers into a factory,
 * while newInstance builds a view model from dependencies already in hand.
 */
package com.almerel.android.ui.signup.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class SignupProfileViewModel_Factory implements Factory<SignupProfileViewModel> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  public SignupProfileViewModel_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.resourcesProvider = resourcesProvider;
  }

  @Override
  public SignupProfileViewModel get() {
    // Both providers are resolved on every call, and each call returns a new view model rather
    // than a cached one.
    return newInstance(analyticsHelperProvider.get(), resourcesProvider.get());
  }

  public static SignupProfileViewModel_Factory create(
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<ResourcesProvider> resourcesProvider) {
    return new SignupProfileViewModel_Factory(analyticsHelperProvider, resourcesProvider);
  }

  public static SignupProfileViewModel newInstance(AnalyticsHelper analyticsHelper,
      ResourcesProvider resourcesProvider) {
    return new SignupProfileViewModel(analyticsHelper, resourcesProvider);
  }
}
