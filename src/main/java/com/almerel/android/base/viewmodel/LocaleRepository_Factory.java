package com.almerel.android.base.viewmodel;

import com.almerel.android.locale.LocaleManager;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

/**
 * A factory for creating {@link LocaleRepository} instances, which provides a way to
 * inject dependencies into an object. The factory takes two arguments:
 * 1. {@link LocaleManager} - used to manage locale data.
 * 2. {@link KVStorage} - used to store key-value pairs.
 */
public final class LocaleRepository_Factory implements Factory<LocaleRepository> {
  /**
   * Providers are held unresolved, so the dependencies are fetched only when get is called.
   */
  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public LocaleRepository_Factory(Provider<LocaleManager> localeManagerProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.localeManagerProvider = localeManagerProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public LocaleRepository get() {
    // Builds a new LocaleRepository on every call and asks both providers again each time, so any
    // sharing depends on how the providers are scoped.
    return newInstance(localeManagerProvider.get(), kvStorageProvider.get());
  }

  public static LocaleRepository_Factory create(Provider<LocaleManager> localeManagerProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new LocaleRepository_Factory(localeManagerProvider, kvStorageProvider);
  }

  /**
   * Constructs directly from ready dependencies and skips the providers.
   */
  public static LocaleRepository newInstance(LocaleManager localeManager, KVStorage kvStorage) {
    return new LocaleRepository(localeManager, kvStorage);
  }
}
