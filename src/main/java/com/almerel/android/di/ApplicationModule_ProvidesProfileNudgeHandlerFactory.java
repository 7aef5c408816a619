/*
 * Produces a ProfileNudgeHandler from a FrcHelper and a KVStorage. Both providers are resolved
 * inside get(), and the values are passed with the module to the static
 * providesProfileNudgeHandler, which turns a null return into a NullPointerException.
 */
package com.almerel.android.di;

import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.nudge.ProfileNudgeHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class ApplicationModule_ProvidesProfileNudgeHandlerFactory implements Factory<ProfileNudgeHandler> {
  private final ApplicationModule module;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public ApplicationModule_ProvidesProfileNudgeHandlerFactory(ApplicationModule module,
      Provider<FrcHelper> frcHelperProvider, Provider<KVStorage> kvStorageProvider) {
    this.module = module;
    this.frcHelperProvider = frcHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public ProfileNudgeHandler get() {
    // No instance is kept, so each get() looks up both dependencies again and asks the module
    // again.
    return providesProfileNudgeHandler(module, frcHelperProvider.get(), kvStorageProvider.get());
  }

  public static ApplicationModule_ProvidesProfileNudgeHandlerFactory create(
      ApplicationModule module, Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new ApplicationModule_ProvidesProfileNudgeHandlerFactory(module, frcHelperProvider, kvStorageProvider);
  }

  /**
   * Callers holding both dependencies can call this directly without constructing a factory.
   */
  public static ProfileNudgeHandler providesProfileNudgeHandler(ApplicationModule instance,
      FrcHelper frcHelper, KVStorage kvStorage) {
    return Preconditions.checkNotNullFromProvides(instance.providesProfileNudgeHandler(frcHelper, kvStorage));
  }
}
