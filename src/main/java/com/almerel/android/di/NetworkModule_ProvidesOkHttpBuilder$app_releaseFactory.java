/*
 * Supplies an OkHttpClient.Builder by passing an Android Context, an AnalyticsHelper and a
 * KVStorage to NetworkModule.providesOkHttpBuilder$app_release. The client factories in this
 * package that take a Provider of OkHttpClient.Builder build on this binding. Nothing here keeps a
 * builder between calls: each get() resolves the three providers again and asks the module again.
 * get() goes through the static method of the same name, which rejects a null builder.
 */
package com.almerel.android.di;

import android.content.Context;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpBuilder$app_releaseFactory implements Factory<OkHttpClient.Builder> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public NetworkModule_ProvidesOkHttpBuilder$app_releaseFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public OkHttpClient.Builder get() {
    // A builder is mutable. Because every call asks the module afresh, whether different clients
    // share one builder instance depends on the module method and on how this factory's provider
    // is wrapped, not on this class.
    return providesOkHttpBuilder$app_release(module, contextProvider.get(), analyticsHelperProvider.get(), kvStorageProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpBuilder$app_releaseFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new NetworkModule_ProvidesOkHttpBuilder$app_releaseFactory(module, contextProvider, analyticsHelperProvider, kvStorageProvider);
  }

  public static OkHttpClient.Builder providesOkHttpBuilder$app_release(NetworkModule instance,
      Context context, AnalyticsHelper analyticsHelper, KVStorage kvStorage) {
    // A null builder from the module causes a NullPointerException here instead of reaching the
    // client factories.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpBuilder$app_release(context, analyticsHelper, kvStorage));
  }
}
