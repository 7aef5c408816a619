/*
 * Supplies AuthInterceptor objects to Dagger, built from an Android Context provider and an
 * AnalyticsHelper provider. create() keeps the providers, and get() resolves both and calls
 * newInstance(), which runs the constructor.
 */
package com.almerel.android.network.interceptor;

import android.content.Context;

import com.almerel.android.analytics.AnalyticsHelper;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class AuthInterceptor_Factory implements Factory<AuthInterceptor> {
  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AuthInterceptor_Factory(Provider<Context> contextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AuthInterceptor get() {
    // Context is resolved before AnalyticsHelper, and each call returns a new interceptor rather
    // than a shared one.
    return newInstance(contextProvider.get(), analyticsHelperProvider.get());
  }

  public static AuthInterceptor_Factory create(Provider<Context> contextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new AuthInterceptor_Factory(contextProvider, analyticsHelperProvider);
  }

  /**
   * Usable without providers when both dependencies are already at hand.
   */
  public static AuthInterceptor newInstance(Context context, AnalyticsHelper analyticsHelper) {
    return new AuthInterceptor(context, analyticsHelper);
  }
}
