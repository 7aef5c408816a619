/*
 * Builds Settings objects for Dagger from a key-value storage provider and a coroutine context
 * provider. get() resolves both providers on each call and passes the values to newInstance, which
 * invokes the Settings constructor.
 */
package com.almerel.android.ui.common.configurations;

import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class Settings_Factory implements Factory<Settings> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public Settings_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public Settings get() {
    // Storage is resolved before the context, and a new Settings object is built on every call.
    return newInstance(kvStorageProvider.get(), ioContextProvider.get());
  }

  public static Settings_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<CoroutineContext> ioContextProvider) {
    return new Settings_Factory(kvStorageProvider, ioContextProvider);
  }

  /**
   * This takes ready-made dependencies and bypasses the providers, so it suits callers that
   * construct Settings outside the graph.
   */
  public static Settings newInstance(KVStorage kvStorage, CoroutineContext ioContext) {
    return new Settings(kvStorage, ioContext);
  }
}
