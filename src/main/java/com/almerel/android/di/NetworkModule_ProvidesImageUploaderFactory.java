/*
 * Builds the ImageUploader binding from an Android Context, an ApiServices instance and a
 * KVStorage by passing them to NetworkModule.providesImageUploader. All three are stored as
 * providers and resolved only when get() runs. get() then forwards them through the static
 * providesImageUploader, which checks the result for null.
 */
package com.almerel.android.di;

import android.content.Context;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.util.upload.image.ImageUploader;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class NetworkModule_ProvidesImageUploaderFactory implements Factory<ImageUploader> {
  private final NetworkModule module;

  private final Provider<Context> contextProvider;

  /**
   * The type is plain ApiServices, so which ApiServices binding arrives here depends entirely on
   * the provider handed to the constructor or create().
   */
  private final Provider<ApiServices> apiServicesForImageProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public NetworkModule_ProvidesImageUploaderFactory(NetworkModule module,
      Provider<Context> contextProvider, Provider<ApiServices> apiServicesForImageProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.apiServicesForImageProvider = apiServicesForImageProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public ImageUploader get() {
    // Arguments are resolved left to right on every call: context, then ApiServices, then storage.
    // An exception from one skips the rest.
    return providesImageUploader(module, contextProvider.get(), apiServicesForImageProvider.get(), kvStorageProvider.get());
  }

  public static NetworkModule_ProvidesImageUploaderFactory create(NetworkModule module,
      Provider<Context> contextProvider, Provider<ApiServices> apiServicesForImageProvider,
      Provider<KVStorage> kvStorageProvider) {
    return new NetworkModule_ProvidesImageUploaderFactory(module, contextProvider, apiServicesForImageProvider, kvStorageProvider);
  }

  public static ImageUploader providesImageUploader(NetworkModule instance, Context context,
      ApiServices apiServicesForImage, KVStorage kvStorage) {
    // This can also be called directly with resolved values. A null result from the module becomes
    // a NullPointerException.
    return Preconditions.checkNotNullFromProvides(instance.providesImageUploader(context, apiServicesForImage, kvStorage));
  }
}
