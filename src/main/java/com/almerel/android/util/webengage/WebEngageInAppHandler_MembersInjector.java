/*
 * Fills the urlResolver and analyticsHelper fields of an already created WebEngageInAppHandler.
 * injectMembers resolves one value from each stored provider and writes it through the two static
 * setters. Those setters can also be called directly with ready values. They assign the handler's
 * fields directly, so those fields must stay visible to this package.
 */
package com.almerel.android.util.webengage;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.url.UrlResolver;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class WebEngageInAppHandler_MembersInjector implements MembersInjector<WebEngageInAppHandler> {
  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public WebEngageInAppHandler_MembersInjector(Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<WebEngageInAppHandler> create(
      Provider<UrlResolver> urlResolverProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new WebEngageInAppHandler_MembersInjector(urlResolverProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(WebEngageInAppHandler instance) {
    injectUrlResolver(instance, urlResolverProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectUrlResolver(WebEngageInAppHandler instance, UrlResolver urlResolver) {
    instance.urlResolver = urlResolver;
  }

  public static void injectAnalyticsHelper(WebEngageInAppHandler instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
