/*
 * Supplies ProfileNudgeHandler instances to Dagger. Each get() pulls a fresh FrcHelper and
 * KVStorage from the two held providers and passes them to newInstance, which calls the
 * constructor directly. create() only wraps the providers, so nothing is resolved until get()
 * runs.
 */
package com.almerel.android.ui.nudge;

import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ProfileNudgeHandler_Factory implements Factory<ProfileNudgeHandler> {
  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public ProfileNudgeHandler_Factory(Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.frcHelperProvider = frcHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public ProfileNudgeHandler get() {
    // Providers are resolved in constructor-argument order, FrcHelper first, once per get() call.
    return newInstance(frcHelperProvider.get(), kvStorageProvider.get());
  }

  public static ProfileNudgeHandler_Factory create(Provider<FrcHelper> frcHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new ProfileNudgeHandler_Factory(frcHelperProvider, kvStorageProvider);
  }

  public static ProfileNudgeHandler newInstance(FrcHelper frcHelper, KVStorage kvStorage) {
    return new ProfileNudgeHandler(frcHelper, kvStorage);
  }
}
