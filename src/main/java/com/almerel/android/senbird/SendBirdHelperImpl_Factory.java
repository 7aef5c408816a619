/*
 * Assembles SendBirdHelperImpl for Dagger from seven dependencies held as providers. The
 * constructor or the static create method stores the providers; get() then pulls one value from
 * each, in constructor-argument order, and hands them to newInstance, which calls the
 * SendBirdHelperImpl constructor. newInstance can also be called directly with ready-made values,
 * without going through any provider.
 */
package com.almerel.android.senbird;

import android.app.Application;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

public final class SendBirdHelperImpl_Factory implements Factory<SendBirdHelperImpl> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<Application> applicationProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<SendBirdRepository> sendBirdRepositoryProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * Providers are stored as given, without null checks, so a missing one shows up only when get()
   * dereferences it.
   */
  public SendBirdHelperImpl_Factory(
      Provider<KVStorage> kvStorageProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SendBirdRepository> sendBirdRepositoryProvider,
      Provider<FrcHelper> frcHelperProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.applicationProvider = applicationProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.sendBirdRepositoryProvider = sendBirdRepositoryProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
  }

  /**
   * The providers are asked in this fixed order; if one throws, those before it have already been
   * called and no helper is built. Whether each call yields a new or a shared dependency is
   * decided by the providers, not by this factory.
   */
  @Override
  public SendBirdHelperImpl get() {
    return newInstance(kvStorageProvider.get(), applicationProvider.get(), coroutineScopeProvider.get(), sendBirdRepositoryProvider.get(), frcHelperProvider.get(), apiServicesProvider.get(), analyticsHelperProvider.get());
  }

  public static SendBirdHelperImpl_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<Application> applicationProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<SendBirdRepository> sendBirdRepositoryProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider) {
    return new SendBirdHelperImpl_Factory(kvStorageProvider, applicationProvider, coroutineScopeProvider, sendBirdRepositoryProvider, frcHelperProvider, apiServicesProvider, analyticsHelperProvider);
  }

  /**
   * Argument order must match the SendBirdHelperImpl constructor, since the values are forwarded
   * by position.
   */
  public static SendBirdHelperImpl newInstance(KVStorage kvStorage, Application application,
      CoroutineScope coroutineScope, SendBirdRepository sendBirdRepository, FrcHelper frcHelper,
      ApiServices apiServices, AnalyticsHelper analyticsHelper) {
    return new SendBirdHelperImpl(kvStorage, application, coroutineScope, sendBirdRepository, frcHelper, apiServices, analyticsHelper);
  }
}
