/*
 * Builds NetworkStateMonitorImpl objects for Dagger from a ConnectivityManager provider and an
 * Android Context provider. create() stores the providers, and get() resolves them and passes both
 * to newInstance(), which runs the constructor.
 */
package com.almerel.android.network.state;

import android.content.Context;
import android.net.ConnectivityManager;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class NetworkStateMonitorImpl_Factory implements Factory<NetworkStateMonitorImpl> {
  private final Provider<ConnectivityManager> connectivityManagerProvider;

  private final Provider<Context> contextProvider;

  public NetworkStateMonitorImpl_Factory(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Context> contextProvider) {
    this.connectivityManagerProvider = connectivityManagerProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public NetworkStateMonitorImpl get() {
    // The ConnectivityManager is obtained before the Context, matching the constructor. No monitor
    // is cached here, so each call gives a new one.
    return newInstance(connectivityManagerProvider.get(), contextProvider.get());
  }

  public static NetworkStateMonitorImpl_Factory create(
      Provider<ConnectivityManager> connectivityManagerProvider,
      Provider<Context> contextProvider) {
    return new NetworkStateMonitorImpl_Factory(connectivityManagerProvider, contextProvider);
  }

  public static NetworkStateMonitorImpl newInstance(ConnectivityManager connectivityManager,
      Context context) {
    return new NetworkStateMonitorImpl(connectivityManager, context);
  }
}
