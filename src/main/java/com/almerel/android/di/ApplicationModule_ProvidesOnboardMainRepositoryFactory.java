/*
 * Creates an OnboardMainRepository from KVStorage and ApiServices. Each is obtained from its
 * provider when get() is called and then passed with the module to the static method, which calls
 * the module and throws a NullPointerException if the module returns null.
 */
package com.almerel.android.di;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesOnboardMainRepositoryFactory implements Factory<OnboardMainRepository> {
  private final ApplicationModule module;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public ApplicationModule_ProvidesOnboardMainRepositoryFactory(ApplicationModule module,
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider) {
    this.module = module;
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  @Override
  public OnboardMainRepository get() {
    // Storage is resolved before the API services, and both come fresh from the providers on each
    // call, so the factory keeps no repository between calls.
    return providesOnboardMainRepository(module, kvStorageProvider.get(), apiServicesProvider.get());
  }

  public static ApplicationModule_ProvidesOnboardMainRepositoryFactory create(
      ApplicationModule module, Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new ApplicationModule_ProvidesOnboardMainRepositoryFactory(module, kvStorageProvider, apiServicesProvider);
  }

  /**
   * The parameter order, storage then services, must match the module method this forwards to.
   */
  public static OnboardMainRepository providesOnboardMainRepository(ApplicationModule instance,
      KVStorage kvStorage, ApiServices apiServices) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardMainRepository(kvStorage, apiServices));
  }
}
