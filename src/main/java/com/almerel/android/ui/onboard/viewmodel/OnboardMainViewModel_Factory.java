/*
 * Builds OnboardMainViewModel objects for Dagger from a KVStorage provider and an
 * OnboardMainRepository provider. get() resolves both in that order and newInstance passes them to
 * the view model constructor, while create() is a static wrapper for the factory's own
 * constructor.
 */
package com.almerel.android.ui.onboard.viewmodel;

import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class OnboardMainViewModel_Factory implements Factory<OnboardMainViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  public OnboardMainViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<OnboardMainRepository> repositoryProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.repositoryProvider = repositoryProvider;
  }

  @Override
  public OnboardMainViewModel get() {
    // Each call makes a new view model; the storage provider is called before the repository
    // provider.
    return newInstance(kvStorageProvider.get(), repositoryProvider.get());
  }

  public static OnboardMainViewModel_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<OnboardMainRepository> repositoryProvider) {
    return new OnboardMainViewModel_Factory(kvStorageProvider, repositoryProvider);
  }

  public static OnboardMainViewModel newInstance(KVStorage kvStorage,
      OnboardMainRepository repository) {
    return new OnboardMainViewModel(kvStorage, repository);
  }
}
