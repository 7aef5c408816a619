/*
 * Sets the key-value storage, API services and analytics fields of a RequirementLeadStatusHandler
 * from three providers captured at construction. injectMembers resolves each provider once per
 * call and writes the values in that order through the static inject methods. Those methods can
 * also set a single field on their own.
 */
package com.almerel.android.ui.requirements.component;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RequirementLeadStatusHandler_MembersInjector implements MembersInjector<RequirementLeadStatusHandler> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  public RequirementLeadStatusHandler_MembersInjector(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  public static MembersInjector<RequirementLeadStatusHandler> create(
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new RequirementLeadStatusHandler_MembersInjector(kvStorageProvider, apiServicesProvider, analyticsHelperProvider);
  }

  @Override
  public void injectMembers(RequirementLeadStatusHandler instance) {
    injectKvStorage(instance, kvStorageProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
  }

  public static void injectKvStorage(RequirementLeadStatusHandler instance, KVStorage kvStorage) {
    // Direct field write; the handler's field must be visible from this package for this to
    // compile.
    instance.kvStorage = kvStorage;
  }

  public static void injectApiServices(RequirementLeadStatusHandler instance,
      ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectAnalyticsHelper(RequirementLeadStatusHandler instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }
}
