/*
 * Fills the injected fields of an FcmService after it has been created: KVStorage, ApiServices,
 * AnalyticsHelper, FrcHelper, SendBirdHelper and a CoroutineScope. injectMembers takes one value
 * from each of the six providers and writes it straight into the matching field through a static
 * helper, in the fixed order the helpers are called. The static helpers can also be called on
 * their own to set one field from a value already in hand, without going through the providers.
 */
package com.almerel.android.fcm;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.senbird.SendBirdHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Named;
import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class FcmService_MembersInjector implements MembersInjector<FcmService> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<SendBirdHelper> sendBirdHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  public FcmService_MembersInjector(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.sendBirdHelperProvider = sendBirdHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
  }

  public static MembersInjector<FcmService> create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<SendBirdHelper> sendBirdHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider) {
    return new FcmService_MembersInjector(kvStorageProvider, apiServicesProvider, analyticsHelperProvider, frcHelperProvider, sendBirdHelperProvider, coroutineScopeProvider);
  }

  @Override
  public void injectMembers(FcmService instance) {
    // Each provider is queried once per injectMembers call, so an instance gets one value per
    // field. Calling injectMembers again queries every provider again and overwrites all six
    // fields.
    injectKvStorage(instance, kvStorageProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
    injectSendBirdHelper(instance, sendBirdHelperProvider.get());
    injectCoroutineScope(instance, coroutineScopeProvider.get());
  }

  public static void injectKvStorage(FcmService instance, KVStorage kvStorage) {
    // The field is written directly, so FcmService must keep these fields visible to this package
    // rather than private.
    instance.kvStorage = kvStorage;
  }

  public static void injectApiServices(FcmService instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectAnalyticsHelper(FcmService instance, AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectFrcHelper(FcmService instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }

  public static void injectSendBirdHelper(FcmService instance, SendBirdHelper sendBirdHelper) {
    instance.sendBirdHelper = sendBirdHelper;
  }

  /**
   * The qualifier tells the dependency graph which CoroutineScope binding feeds this field: the
   * one named app_coroutine_scope.
   */
  @Named("app_coroutine_scope")
  public static void injectCoroutineScope(FcmService instance, CoroutineScope coroutineScope) {
    instance.coroutineScope = coroutineScope;
  }
}
