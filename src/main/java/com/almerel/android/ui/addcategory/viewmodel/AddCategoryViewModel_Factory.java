/*
 * Builds AddCategoryViewModel for Dagger from frcHelper, kvStorage, apiServices, two coroutine
 * contexts and analyticsHelper. The providers are stored once, and each get() resolves every one
 * of them and hands the values to newInstance, which constructs a new view model. create is the
 * static way to wire the factory, and newInstance serves callers that already hold the
 * dependencies.
 */
package com.almerel.android.ui.addcategory.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AddCategoryViewModel_Factory implements Factory<AddCategoryViewModel> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  // Both contexts are CoroutineContext, with io first and ui second. Because the compiler cannot
  // tell them apart, only the argument order keeps them in their roles.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AddCategoryViewModel_Factory(Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  @Override
  public AddCategoryViewModel get() {
    // Arguments are evaluated left to right, so the providers are called in field order. Each call
    // yields a new AddCategoryViewModel.
    return newInstance(frcHelperProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), uiContextProvider.get(), analyticsHelperProvider.get());
  }

  public static AddCategoryViewModel_Factory create(Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Wraps the providers without calling any of them.
    return new AddCategoryViewModel_Factory(frcHelperProvider, kvStorageProvider, apiServicesProvider, ioContextProvider, uiContextProvider, analyticsHelperProvider);
  }

  public static AddCategoryViewModel newInstance(FrcHelper frcHelper, KVStorage kvStorage,
      ApiServices apiServices, CoroutineContext ioContext, CoroutineContext uiContext,
      AnalyticsHelper analyticsHelper) {
    // Its parameter order matches the view model constructor exactly; any reordering there must be
    // repeated here.
    return new AddCategoryViewModel(frcHelper, kvStorage, apiServices, ioContext, uiContext, analyticsHelper);
  }
}
