/*
 * Completes a BuyCreditsFragment after construction by writing four fields, each value taken from
 * its own Provider at injection time. The view-model factory and the screen-event helper belong to
 * the base fragment and are set through KoloBaseFragment_MembersInjector. The URL resolver and the
 * analytics helper are set by this class's static methods. create() pairs the four Providers with
 * a new injector.
 */
package com.almerel.android.ui.common.buyCredits;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BuyCreditsFragment_MembersInjector implements MembersInjector<BuyCreditsFragment> {
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public BuyCreditsFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<BuyCreditsFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new BuyCreditsFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, urlResolverProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(BuyCreditsFragment instance) {
    // Inherited fields go first, through the base fragment's injector rather than by direct
    // assignment here.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    // Subclass fields follow. Each inject method is a plain field write, so a second injectMembers
    // call overwrites every field with fresh Provider values.
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Static, so a caller can set this one field from a value it already has, without a Provider.
   */
  public static void injectUrlResolver(BuyCreditsFragment instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectAnalyticsHelper(BuyCreditsFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
