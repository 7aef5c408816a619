/*
 * Supplies FrcHelperImpl instances backed by a FirebaseRemoteConfig. get asks the provider for one
 * config per call and hands it to newInstance, which calls the constructor; create builds the
 * factory from a provider.
 */
package com.almerel.android.frc;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class FrcHelperImpl_Factory implements Factory<FrcHelperImpl> {
  private final Provider<FirebaseRemoteConfig> remoteConfigProvider;

  public FrcHelperImpl_Factory(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    this.remoteConfigProvider = remoteConfigProvider;
  }

  @Override
  public FrcHelperImpl get() {
    return newInstance(remoteConfigProvider.get());
  }

  public static FrcHelperImpl_Factory create(Provider<FirebaseRemoteConfig> remoteConfigProvider) {
    return new FrcHelperImpl_Factory(remoteConfigProvider);
  }

  public static FrcHelperImpl newInstance(FirebaseRemoteConfig remoteConfig) {
    return new FrcHelperImpl(remoteConfig);
  }
}
