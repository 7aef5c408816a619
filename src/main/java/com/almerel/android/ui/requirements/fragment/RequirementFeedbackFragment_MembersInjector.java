/*
 * Fills the four field dependencies of a RequirementFeedbackFragment when Dagger calls
 * injectMembers. The constructor, or create, stores one provider per dependency. injectMembers
 * then draws one value from each provider in a fixed order. It passes the view model factory and
 * the screen event helper to the base fragment's injector, and it writes the URL resolver and the
 * analytics helper into this fragment's own fields. Each static inject method can also set its
 * single field independently of the others.
 */
package com.almerel.android.ui.requirements.fragment;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequirementFeedbackFragment_MembersInjector implements MembersInjector<RequirementFeedbackFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RequirementFeedbackFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RequirementFeedbackFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Hands the providers straight to the constructor; no provider is called until injection.
    return new RequirementFeedbackFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, urlResolverProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RequirementFeedbackFragment instance) {
    // The base fragment's fields are filled first, then the URL resolver and the analytics helper,
    // each drawn from its provider at this point.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectUrlResolver(RequirementFeedbackFragment instance,
      UrlResolver urlResolver) {
    // A plain field assignment, so the field must be non-private and visible within this package.
    instance.urlResolver = urlResolver;
  }

  public static void injectAnalyticsHelper(RequirementFeedbackFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
