/*
 * Injects four fields of a RequirementInterestOptionBottomSheetHandler: API services, key-value
 * storage, analytics and a coroutine context. The providers are captured at construction.
 * injectMembers pulls one value from each and assigns it through the matching static inject
 * method, in the order API, storage, analytics, context. No base-class injector is called, so all
 * four fields are written here.
 */
package com.almerel.android.ui.requirements.component;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class RequirementInterestOptionBottomSheetHandler_MembersInjector implements MembersInjector<RequirementInterestOptionBottomSheetHandler> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public RequirementInterestOptionBottomSheetHandler_MembersInjector(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
  }

  public static MembersInjector<RequirementInterestOptionBottomSheetHandler> create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new RequirementInterestOptionBottomSheetHandler_MembersInjector(apiServicesProvider, kvStorageProvider, analyticsHelperProvider, ioContextProvider);
  }

  @Override
  public void injectMembers(RequirementInterestOptionBottomSheetHandler instance) {
    injectApiServices(instance, apiServicesProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectIoContext(instance, ioContextProvider.get());
  }

  public static void injectApiServices(RequirementInterestOptionBottomSheetHandler instance,
      ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectKvStorage(RequirementInterestOptionBottomSheetHandler instance,
      KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectAnalyticsHelper(RequirementInterestOptionBottomSheetHandler instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  /**
   * The qualifier names which CoroutineContext binding belongs in this field. The provider given
   * to create must be the one bound under that name, because nothing in this class checks it.
   */
  @Named("IO")
  public static void injectIoContext(RequirementInterestOptionBottomSheetHandler instance,
      CoroutineContext ioContext) {
    instance.ioContext = ioContext;
  }
}
