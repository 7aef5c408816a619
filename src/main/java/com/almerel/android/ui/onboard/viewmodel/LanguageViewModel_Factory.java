/*
 * Builds LanguageViewModel objects for Dagger from three providers fixed at construction. get()
 * reads the repository, analytics helper and navigator providers in that order and passes the
 * results to newInstance, which forwards them to the view model constructor in the same order.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class LanguageViewModel_Factory implements Factory<LanguageViewModel> {
  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardNavigator> navigatorProvider;

  public LanguageViewModel_Factory(Provider<OnboardMainRepository> repositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardNavigator> navigatorProvider) {
    this.repositoryProvider = repositoryProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.navigatorProvider = navigatorProvider;
  }

  @Override
  public LanguageViewModel get() {
    // A fresh view model is created on each call; whether the three dependencies are shared across
    // calls depends on what each provider returns, not on this factory.
    return newInstance(repositoryProvider.get(), analyticsHelperProvider.get(), navigatorProvider.get());
  }

  public static LanguageViewModel_Factory create(
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardNavigator> navigatorProvider) {
    return new LanguageViewModel_Factory(repositoryProvider, analyticsHelperProvider, navigatorProvider);
  }

  public static LanguageViewModel newInstance(OnboardMainRepository repository,
      AnalyticsHelper analyticsHelper, OnboardNavigator navigator) {
    return new LanguageViewModel(repository, analyticsHelper, navigator);
  }
}
