/*
 * Creates BuyCreditsViewModel objects from three Providers. get() pulls a KVStorage, an
 * AnalyticsHelper and a UrlResolver and passes them to newInstance, which calls the view model's
 * constructor in that order. No instance is kept, so each get() builds a new view model. The three
 * parameter types all differ, so a misordered argument would fail to compile rather than silently
 * swap dependencies.
 */
package com.almerel.android.ui.common.buyCredits;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class BuyCreditsViewModel_Factory implements Factory<BuyCreditsViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  public BuyCreditsViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.urlResolverProvider = urlResolverProvider;
  }

  @Override
  public BuyCreditsViewModel get() {
    return newInstance(kvStorageProvider.get(), analyticsHelperProvider.get(), urlResolverProvider.get());
  }

  public static BuyCreditsViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<UrlResolver> urlResolverProvider) {
    return new BuyCreditsViewModel_Factory(kvStorageProvider, analyticsHelperProvider, urlResolverProvider);
  }

  /**
   * Can be called directly when the three dependencies are already at hand, skipping the
   * Providers.
   */
  public static BuyCreditsViewModel newInstance(KVStorage kvStorage, AnalyticsHelper analyticsHelper,
      UrlResolver urlResolver) {
    return new BuyCreditsViewModel(kvStorage, analyticsHelper, urlResolver);
  }
}
