/*
 * Builds OnboardViewModel objects through Dagger's Factory interface, using four providers stored
 * when the factory is constructed. get() asks each provider for a value and passes the four
 * results to newInstance, which calls the view model constructor. create() is a static alias for
 * the constructor. The factory keeps no state beyond the providers, so one factory can serve any
 * number of get() calls.
 */
package com.almerel.android.ui.v3.onboard.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardViewModel_Factory implements Factory<OnboardViewModel> {
  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<OnboardNavigator> onboardNavigatorProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  /**
   * Only stores the providers; no dependency is resolved until get() runs.
   */
  public OnboardViewModel_Factory(Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> onboardNavigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<UrlResolver> urlResolverProvider) {
    this.repositoryProvider = repositoryProvider;
    this.onboardNavigatorProvider = onboardNavigatorProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public OnboardViewModel get() {
    // Java evaluates arguments left to right, so the providers are queried in constructor order. A
    // provider that throws stops the build before later providers are asked.
    return newInstance(repositoryProvider.get(), onboardNavigatorProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get());
  }

  public static OnboardViewModel_Factory create(
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> onboardNavigatorProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    return new OnboardViewModel_Factory(repositoryProvider, onboardNavigatorProvider, analyticsHelperProvider, urlResolverProvider);
  }

  /**
   * Lets a caller that already holds the four dependencies build the view model directly, without
   * going through providers.
   */
  public static OnboardViewModel newInstance(OnboardMainRepository repository,
      OnboardNavigator onboardNavigator, AnalyticsHelper analyticsHelper, UrlResolver urlResolver) {
    return new OnboardViewModel(repository, onboardNavigator, analyticsHelper, urlResolver);
  }
}
