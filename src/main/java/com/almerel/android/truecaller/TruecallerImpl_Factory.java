/*
 * Creates TruecallerImpl objects for Dagger from two providers, one for AnalyticsHelper and one
 * for LocaleManager. get() resolves both providers on each call, analytics first, and hands the
 * results to newInstance, which passes them to the constructor in that same order. create() only
 * wraps the providers, and newInstance can be called directly with ready objects.
 */
package com.almerel.android.truecaller;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.locale.LocaleManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class TruecallerImpl_Factory implements Factory<TruecallerImpl> {
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  public TruecallerImpl_Factory(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.localeManagerProvider = localeManagerProvider;
  }

  @Override
  public TruecallerImpl get() {
    return newInstance(analyticsHelperProvider.get(), localeManagerProvider.get());
  }

  public static TruecallerImpl_Factory create(Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<LocaleManager> localeManagerProvider) {
    return new TruecallerImpl_Factory(analyticsHelperProvider, localeManagerProvider);
  }

  public static TruecallerImpl newInstance(AnalyticsHelper analyticsHelper,
      LocaleManager localeManager) {
    return new TruecallerImpl(analyticsHelper, localeManager);
  }
}
