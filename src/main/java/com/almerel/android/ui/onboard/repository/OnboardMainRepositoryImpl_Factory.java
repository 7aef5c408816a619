/*
 * Builds OnboardMainRepositoryImpl objects for Dagger from two providers held since construction.
 * Each get() pulls an ApiServices and a KVStorage from their providers and passes them to
 * newInstance, which calls the repository constructor, while create() is a static way to build the
 * factory itself.
 */
package com.almerel.android.ui.onboard.repository;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardMainRepositoryImpl_Factory implements Factory<OnboardMainRepositoryImpl> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public OnboardMainRepositoryImpl_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public OnboardMainRepositoryImpl get() {
    // Both providers are asked again on each call, so every get() builds a new repository; if the
    // ApiServices provider throws, the KVStorage provider is not reached and nothing is
    // constructed.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static OnboardMainRepositoryImpl_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider) {
    return new OnboardMainRepositoryImpl_Factory(apiServicesProvider, kvStorageProvider);
  }

  public static OnboardMainRepositoryImpl newInstance(ApiServices apiServices,
      KVStorage kvStorage) {
    return new OnboardMainRepositoryImpl(apiServices, kvStorage);
  }
}
