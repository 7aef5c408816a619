/*
 * Builds EditProfilePresenter objects for Dagger. Seven providers are stored at construction, and
 * each get() call pulls one value from every provider and hands them to the presenter's
 * constructor through newInstance. The static create method gives callers the factory from
 * provider handles, while newInstance serves callers that already hold resolved values. The
 * factory keeps no state beyond its final provider fields, so one factory can serve any number of
 * get() calls.
 */
package com.almerel.android.ui.profile.presenter;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import okhttp3.OkHttpClient;

public final class EditProfilePresenter_Factory implements Factory<EditProfilePresenter> {
  /**
   * Two providers share the CoroutineContext type, so only their position tells the io context
   * from the ui context, and swapping them would still compile.
   */
  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  public EditProfilePresenter_Factory(Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
  }

  @Override
  public EditProfilePresenter get() {
    // Providers are resolved left to right on every call, and newInstance always uses new, so each
    // call returns a fresh presenter even if some providers hand back shared objects.
    return newInstance(ioContextProvider.get(), uiContextProvider.get(), kvStorageProvider.get(), apiServicesProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get(), okHttpClientProvider.get());
  }

  public static EditProfilePresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider) {
    return new EditProfilePresenter_Factory(ioContextProvider, uiContextProvider, kvStorageProvider, apiServicesProvider, frcHelperProvider, analyticsHelperProvider, okHttpClientProvider);
  }

  /**
   * The argument order must match the presenter constructor exactly, with the io context before
   * the ui context.
   */
  public static EditProfilePresenter newInstance(CoroutineContext ioContext,
      CoroutineContext uiContext, KVStorage kvStorage, ApiServices apiServices,
      FrcHelper frcHelper, AnalyticsHelper analyticsHelper, OkHttpClient okHttpClient) {
    return new EditProfilePresenter(ioContext, uiContext, kvStorage, apiServices, frcHelper, analyticsHelper, okHttpClient);
  }
}
