/*
 * Builds LocaleManagerImpl objects for Dagger from providers of key-value storage, an Android
 * Context and a CoroutineContext. create() wraps the providers once, and each later get() asks
 * every provider for a value and passes the values to newInstance(), which calls the constructor.
 */
package com.almerel.android.locale;

import android.content.Context;

import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LocaleManagerImpl_Factory implements Factory<LocaleManagerImpl> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public LocaleManagerImpl_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<Context> contextProvider, Provider<CoroutineContext> coroutineContextProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LocaleManagerImpl get() {
    // Nothing is cached here, so every call builds a new LocaleManagerImpl. The providers are read
    // once per call, in the constructor's parameter order.
    return newInstance(kvStorageProvider.get(), contextProvider.get(), coroutineContextProvider.get());
  }

  public static LocaleManagerImpl_Factory create(Provider<KVStorage> kvStorageProvider,
      Provider<Context> contextProvider, Provider<CoroutineContext> coroutineContextProvider) {
    return new LocaleManagerImpl_Factory(kvStorageProvider, contextProvider, coroutineContextProvider);
  }

  /**
   * Lets callers that already hold the three objects construct one without going through
   * providers.
   */
  public static LocaleManagerImpl newInstance(KVStorage kvStorage, Context context,
      CoroutineContext coroutineContext) {
    return new LocaleManagerImpl(kvStorage, context, coroutineContext);
  }
}
