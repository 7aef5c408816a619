/*
 * Exposes an Android ConnectivityManager to the graph by resolving a Context and passing it to
 * NetworkModule.providesConnectivityManager. get() goes through the static
 * providesConnectivityManager, which rejects a null result.
 */
package com.almerel.android.di;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesConnectivityManagerFactory implements Factory<ConnectivityManager> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  public NetworkModule_ProvidesConnectivityManagerFactory(NetworkModule module,
      Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public ConnectivityManager get() {
    // The context is fetched from its provider on each call. No ConnectivityManager is held
    // between calls.
    return providesConnectivityManager(module, contextProvider.get());
  }

  public static NetworkModule_ProvidesConnectivityManagerFactory create(NetworkModule module,
      Provider<Context> contextProvider) {
    return new NetworkModule_ProvidesConnectivityManagerFactory(module, contextProvider);
  }

  public static ConnectivityManager providesConnectivityManager(NetworkModule instance,
      Context context) {
    // If the module method returns null, this throws a NullPointerException, so consumers always
    // get a non-null ConnectivityManager.
    return Preconditions.checkNotNullFromProvides(instance.providesConnectivityManager(context));
  }
}
