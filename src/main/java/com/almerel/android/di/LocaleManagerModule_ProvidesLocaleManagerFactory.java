/*
 * Produces the LocaleManager binding by passing a KVStorage, an Android Context and a
 * CoroutineContext to LocaleManagerModule.providesLocaleManager. The three providers are kept
 * unresolved until get() is called. On each call get() pulls one value from every provider and
 * routes them through the static providesLocaleManager. That static method also serves callers
 * that already hold the three values, and it turns a null module result into an exception.
 */
package com.almerel.android.di;

import android.content.Context;

import com.almerel.android.locale.LocaleManager;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class LocaleManagerModule_ProvidesLocaleManagerFactory implements Factory<LocaleManager> {
  private final LocaleManagerModule module;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<Context> contextProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  public LocaleManagerModule_ProvidesLocaleManagerFactory(LocaleManagerModule module,
      Provider<KVStorage> kvStorageProvider, Provider<Context> contextProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.kvStorageProvider = kvStorageProvider;
    this.contextProvider = contextProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public LocaleManager get() {
    // The providers run in argument order on every call: storage, then context, then coroutine
    // context. A failure in an earlier one stops the later ones from being resolved.
    return providesLocaleManager(module, kvStorageProvider.get(), contextProvider.get(), coroutineContextProvider.get());
  }

  public static LocaleManagerModule_ProvidesLocaleManagerFactory create(LocaleManagerModule module,
      Provider<KVStorage> kvStorageProvider, Provider<Context> contextProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new LocaleManagerModule_ProvidesLocaleManagerFactory(module, kvStorageProvider, contextProvider, coroutineContextProvider);
  }

  public static LocaleManager providesLocaleManager(LocaleManagerModule instance,
      KVStorage kvStorage, Context context, CoroutineContext coroutineContext) {
    // A null from the module method raises a NullPointerException here rather than being injected.
    return Preconditions.checkNotNullFromProvides(instance.providesLocaleManager(kvStorage, context, coroutineContext));
  }
}
