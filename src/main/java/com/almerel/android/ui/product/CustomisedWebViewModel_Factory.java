/*
 * Creates CustomisedWebViewModel instances for Dagger. Each get() resolves all four providers
 * again and hands the values to newInstance, which is the only place that calls the view model's
 * constructor. A change to that constructor therefore needs matching changes here, in get() and in
 * newInstance. create is a static alternative to the public constructor.
 */
package com.almerel.android.ui.product;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * Builds CustomisedWebViewModel from four providers, resolved only when get() is called.
 */
public final class CustomisedWebViewModel_Factory implements Factory<CustomisedWebViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public CustomisedWebViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.resourcesProvider = resourcesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public CustomisedWebViewModel get() {
    // Arguments are passed in the same order as newInstance declares them: storage, FrcHelper,
    // resources, then analytics. Every call builds a new view model, and none is cached here.
    return newInstance(kvStorageProvider.get(), frcHelperProvider.get(), resourcesProvider.get(), analyticsHelperProvider.get());
  }

  public static CustomisedWebViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new CustomisedWebViewModel_Factory(kvStorageProvider, frcHelperProvider, resourcesProvider, analyticsHelperProvider);
  }

  /**
   * Lets a caller that already holds the four values build the view model without providers; get()
   * delegates here as well.
   */
  public static CustomisedWebViewModel newInstance(KVStorage kvStorage, FrcHelper frcHelper,
      ResourcesProvider resourcesProvider, AnalyticsHelper analyticsHelper) {
    return new CustomisedWebViewModel(kvStorage, frcHelper, resourcesProvider, analyticsHelper);
  }
}
