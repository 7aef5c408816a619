/*
 * Supplies a FirebaseRemoteConfig by delegating to the module's providesRemoteConfigObject. get()
 * and the static method share that single path, the module is consulted on every call, and a null
 * return raises a NullPointerException instead of reaching consumers.
 */
package com.almerel.android.di;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesRemoteConfigObjectFactory implements Factory<FirebaseRemoteConfig> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesRemoteConfigObjectFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public FirebaseRemoteConfig get() {
    return providesRemoteConfigObject(module);
  }

  public static ApplicationModule_ProvidesRemoteConfigObjectFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesRemoteConfigObjectFactory(module);
  }

  public static FirebaseRemoteConfig providesRemoteConfigObject(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesRemoteConfigObject());
  }
}
