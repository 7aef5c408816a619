/*
 * Supplies Settings to the dependency graph by handing a KVStorage and the ioContext
 * CoroutineContext to ApplicationModule.providesSettings. The constructor or create() only stores
 * the module and the two providers. Nothing is resolved until get() runs. The static
 * providesSettings does the actual call and can also be used directly by code that already holds
 * both values.
 */
package com.almerel.android.di;

import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.common.configurations.Settings;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvidesSettingsFactory implements Factory<Settings> {
  private final ApplicationModule module;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  public ApplicationModule_ProvidesSettingsFactory(ApplicationModule module,
      Provider<KVStorage> kvStorageProvider, Provider<CoroutineContext> ioContextProvider) {
    this.module = module;
    this.kvStorageProvider = kvStorageProvider;
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public Settings get() {
    // Both providers are resolved again on every call, storage first and then context, because
    // Java evaluates arguments left to right. Any reuse of instances has to come from the
    // providers themselves.
    return providesSettings(module, kvStorageProvider.get(), ioContextProvider.get());
  }

  public static ApplicationModule_ProvidesSettingsFactory create(ApplicationModule module,
      Provider<KVStorage> kvStorageProvider, Provider<CoroutineContext> ioContextProvider) {
    return new ApplicationModule_ProvidesSettingsFactory(module, kvStorageProvider, ioContextProvider);
  }

  public static Settings providesSettings(ApplicationModule instance, KVStorage kvStorage,
      CoroutineContext ioContext) {
    // A null from the module method becomes a NullPointerException here, so injected classes never
    // receive a null Settings.
    return Preconditions.checkNotNullFromProvides(instance.providesSettings(kvStorage, ioContext));
  }
}
