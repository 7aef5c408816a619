/*
 * Creates an OkHttpClient from an OkHttpClient.Builder alone through
 * NetworkModule.providesOkHttpClientFoUpload. Unlike the sibling client factories, it receives no
 * Cache. get() resolves the builder provider and forwards it through the static
 * providesOkHttpClientFoUpload, which rejects a null result.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

public final class NetworkModule_ProvidesOkHttpClientFoUploadFactory implements Factory<OkHttpClient> {
  private final NetworkModule module;

  private final Provider<OkHttpClient.Builder> okHttpBuilderProvider;

  public NetworkModule_ProvidesOkHttpClientFoUploadFactory(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    this.module = module;
    this.okHttpBuilderProvider = okHttpBuilderProvider;
  }

  @Override
  public OkHttpClient get() {
    // The builder provider is asked on every call, so each get() reaches the module again with
    // whatever builder that provider returns.
    return providesOkHttpClientFoUpload(module, okHttpBuilderProvider.get());
  }

  public static NetworkModule_ProvidesOkHttpClientFoUploadFactory create(NetworkModule module,
      Provider<OkHttpClient.Builder> okHttpBuilderProvider) {
    return new NetworkModule_ProvidesOkHttpClientFoUploadFactory(module, okHttpBuilderProvider);
  }

  public static OkHttpClient providesOkHttpClientFoUpload(NetworkModule instance,
      OkHttpClient.Builder okHttpBuilder) {
    // A null from the module becomes a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesOkHttpClientFoUpload(okHttpBuilder));
  }
}
