/*
 * Sets the key-value storage and API services fields on an already constructed
 * DeleteAccountHandler for Dagger. injectMembers asks each of the two providers for a value and
 * assigns the storage before the API services. The static setters can also be used alone when the
 * values are already at hand.
 */
package com.almerel.android.ui.profile.component;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DeleteAccountHandler_MembersInjector implements MembersInjector<DeleteAccountHandler> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  public DeleteAccountHandler_MembersInjector(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
  }

  public static MembersInjector<DeleteAccountHandler> create(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider) {
    return new DeleteAccountHandler_MembersInjector(kvStorageProvider, apiServicesProvider);
  }

  @Override
  public void injectMembers(DeleteAccountHandler instance) {
    // The providers are asked again on every call, so injecting the same handler twice may replace
    // both fields with other instances, depending on provider scope.
    injectKvStorage(instance, kvStorageProvider.get());
    injectApiServices(instance, apiServicesProvider.get());
  }

  public static void injectKvStorage(DeleteAccountHandler instance, KVStorage kvStorage) {
    instance.kvStorage = kvStorage;
  }

  public static void injectApiServices(DeleteAccountHandler instance, ApiServices apiServices) {
    instance.apiServices = apiServices;
  }
}
