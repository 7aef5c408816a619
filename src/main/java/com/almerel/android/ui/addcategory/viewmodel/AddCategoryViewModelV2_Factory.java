/*
 * Builds AddCategoryViewModelV2 for Dagger from six dependencies. It keeps one Provider for each,
 * and every get() resolves all six and passes them through newInstance to the constructor,
 * returning a new view model on each call. create only stores the providers, while newInstance
 * takes values that are already resolved.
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
public final class AddCategoryViewModelV2_Factory implements Factory<AddCategoryViewModelV2> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  // ioContext comes before uiContext here. Both are CoroutineContext, so only their position keeps
  // them apart, and a swap compiles but gives each context the other's role.
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public AddCategoryViewModelV2_Factory(Provider<FrcHelper> frcHelperProvider,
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
  public AddCategoryViewModelV2 get() {
    // The providers are asked left to right, starting with frcHelper.
    return newInstance(frcHelperProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), uiContextProvider.get(), analyticsHelperProvider.get());
  }

  public static AddCategoryViewModelV2_Factory create(Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    // Nothing is resolved here; the providers are only stored until get() is called.
    return new AddCategoryViewModelV2_Factory(frcHelperProvider, kvStorageProvider, apiServicesProvider, ioContextProvider, uiContextProvider, analyticsHelperProvider);
  }

  public static AddCategoryViewModelV2 newInstance(FrcHelper frcHelper, KVStorage kvStorage,
      ApiServices apiServices, CoroutineContext ioContext, CoroutineContext uiContext,
      AnalyticsHelper analyticsHelper) {
    // Uses the same parameter order as AddCategoryViewModel_Factory.newInstance, so both view
    // models take an identical dependency list.
    return new AddCategoryViewModelV2(frcHelper, kvStorage, apiServices, ioContext, uiContext, analyticsHelper);
  }
}
