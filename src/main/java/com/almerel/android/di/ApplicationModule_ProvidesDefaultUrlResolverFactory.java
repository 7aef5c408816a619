/*
 * Builds a UrlResolver from a FrcHelper and an AnalyticsHelper, both drawn from providers only
 * when get() runs. The static providesDefaultUrlResolver passes them to the module and rejects a
 * null result with a NullPointerException.
 */
package com.almerel.android.di;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesDefaultUrlResolverFactory implements Factory<UrlResolver> {
  private final ApplicationModule module;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public ApplicationModule_ProvidesDefaultUrlResolverFactory(ApplicationModule module,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.module = module;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public UrlResolver get() {
    // FrcHelper is resolved before AnalyticsHelper because Java evaluates arguments left to right,
    // and the module receives them in that same order.
    return providesDefaultUrlResolver(module, frcHelperProvider.get(), analyticsHelperProvider.get());
  }

  public static ApplicationModule_ProvidesDefaultUrlResolverFactory create(ApplicationModule module,
      Provider<FrcHelper> frcHelperProvider, Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new ApplicationModule_ProvidesDefaultUrlResolverFactory(module, frcHelperProvider, analyticsHelperProvider);
  }

  /**
   * Callers that already hold both helpers can call this directly and skip the factory and its
   * providers.
   */
  public static UrlResolver providesDefaultUrlResolver(ApplicationModule instance,
      FrcHelper frcHelper, AnalyticsHelper analyticsHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesDefaultUrlResolver(frcHelper, analyticsHelper));
  }
}
