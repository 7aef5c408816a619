/*
 * Fills the injectable fields of an AddReviewWebViewFragment that already exists. The constructor
 * and create only store four providers, so nothing is resolved until injectMembers runs.
 * injectMembers then reads one value from each provider. The first two values go into fields
 * declared by the base fragment, through KoloBaseFragment_MembersInjector. The last two are
 * written straight into this fragment's own fields by the static inject methods.
 */
package com.almerel.android.ui.home.v2.profile.reviews.add.web;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AddReviewWebViewFragment_MembersInjector implements MembersInjector<AddReviewWebViewFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AddReviewWebViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<AddReviewWebViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AddReviewWebViewFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, urlResolverProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(AddReviewWebViewFragment instance) {
    // Base-class fields are set before the subclass's own fields, and every call of injectMembers
    // reads each provider again.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Writes the field directly, so urlResolver in AddReviewWebViewFragment cannot be private. Being
   * public and static, this method and injectAnalyticsHelper let a single field be set without
   * building a whole injector.
   */
  public static void injectUrlResolver(AddReviewWebViewFragment instance,
      UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectAnalyticsHelper(AddReviewWebViewFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
