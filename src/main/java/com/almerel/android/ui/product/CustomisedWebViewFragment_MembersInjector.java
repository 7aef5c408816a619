/*
 * Fills the injectable fields of a CustomisedWebViewFragment that already exists. The constructor
 * or create stores four Dagger providers, and each injectMembers call takes one value from each
 * provider and writes it into the given fragment. The view-model factory and the screen-event
 * helper are fields of the base class, so they go through the KoloBaseFragment injector. The URL
 * resolver and the analytics helper are written by this class's own static setters. The providers
 * are the only state held here, so one injector can fill any number of fragments.
 */
package com.almerel.android.ui.product;

import androidx.lifecycle.ViewModelProvider;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.analytics.ScreenEventsHelper;
import com.almerel.android.base.KoloBaseFragment_MembersInjector;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

/**
 * Sets the fields of an already-built CustomisedWebViewFragment from four providers; it never
 * constructs the fragment itself.
 */
public final class CustomisedWebViewFragment_MembersInjector implements MembersInjector<CustomisedWebViewFragment> {
  /**
   * Read again on every injectMembers call, so each fragment gets whatever this provider returns
   * at that moment.
   */
  private final Provider<ViewModelProvider.Factory> viewModelFactoryProvider;

  private final Provider<ScreenEventsHelper> screenViewEventHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CustomisedWebViewFragment_MembersInjector(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.viewModelFactoryProvider = viewModelFactoryProvider;
    this.screenViewEventHelperProvider = screenViewEventHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * Does the same as the constructor, but the result is typed as the MembersInjector interface, so
   * callers need not name this class.
   */
  public static MembersInjector<CustomisedWebViewFragment> create(
      Provider<ViewModelProvider.Factory> viewModelFactoryProvider,
      Provider<ScreenEventsHelper> screenViewEventHelperProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CustomisedWebViewFragment_MembersInjector(viewModelFactoryProvider, screenViewEventHelperProvider, urlResolverProvider, analyticsHelperProvider);
  }

  /**
   * Base-class fields are set first through the KoloBaseFragment injector, then this class's own
   * two. Each provider is queried exactly once per call.
   */
  @Override
  public void injectMembers(CustomisedWebViewFragment instance) {
    // Every value comes from a provider call made at this point, so a provider that fails here
    // stops the fields that follow from being set.
    KoloBaseFragment_MembersInjector.injectViewModelFactory(instance, viewModelFactoryProvider.get());
    KoloBaseFragment_MembersInjector.injectScreenViewEventHelper(instance, screenViewEventHelperProvider.get());
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  /**
   * Static so one field can be set on its own. The field is assigned directly, so it has to stay
   * visible inside this package.
   */
  public static void injectUrlResolver(CustomisedWebViewFragment instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  /**
   * Writes the field directly with no null check, so passing null leaves the fragment's
   * analyticsHelper null.
   */
  public static void injectAnalyticsHelper(CustomisedWebViewFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
