/*
 * Injects SPUserInviteFragment's dependencies for Dagger. It keeps one provider per dependency,
 * and injectMembers takes a value from each and assigns it to the matching fragment field through
 * the static inject methods. Unlike the other two injectors shown, it makes no
 * KoloBaseFragment_MembersInjector calls, so it sets only these four fields. Providers are stored
 * at construction and queried again on every injectMembers call.
 */
package com.almerel.android.ui.onboard.fragment;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class SPUserInviteFragment_MembersInjector implements MembersInjector<SPUserInviteFragment> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public SPUserInviteFragment_MembersInjector(Provider<ApiServices> apiServicesProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<KVStorage> kvStorageProvider,
      Provider<FrcHelper> frcHelperProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  /**
   * Same as calling the constructor. Nothing is resolved until injectMembers runs.
   */
  public static MembersInjector<SPUserInviteFragment> create(
      Provider<ApiServices> apiServicesProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<KVStorage> kvStorageProvider, Provider<FrcHelper> frcHelperProvider) {
    return new SPUserInviteFragment_MembersInjector(apiServicesProvider, analyticsHelperProvider, kvStorageProvider, frcHelperProvider);
  }

  @Override
  public void injectMembers(SPUserInviteFragment instance) {
    // Each get() runs just before its own write. If a provider throws, the fields already written
    // stay set and the later ones stay unset.
    injectApiServices(instance, apiServicesProvider.get());
    injectAnalyticsHelper(instance, analyticsHelperProvider.get());
    injectKvStorage(instance, kvStorageProvider.get());
    injectFrcHelper(instance, frcHelperProvider.get());
  }

  /**
   * These public static setters let each of the four fields be written on its own with a chosen
   * value. They assign package-visible fields directly.
   */
  public static void injectApiServices(SPUserInviteFragment instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }

  public static void injectAnalyticsHelper(SPUserInviteFragment instance,
      AnalyticsHelper analyticsHelper) {
    instance.analyticsHelper = analyticsHelper;
  }

  public static void injectKvStorage(SPUserInviteFragment instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectFrcHelper(SPUserInviteFragment instance, FrcHelper frcHelper) {
    instance.frcHelper = frcHelper;
  }
}
