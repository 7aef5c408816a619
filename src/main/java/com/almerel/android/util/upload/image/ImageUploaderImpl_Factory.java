/*
 * Builds ImageUploaderImpl objects for Dagger. The factory stores providers for a Context, an
 * ApiServices and a KVStorage. get() resolves all three and passes them to newInstance, which
 * calls the constructor with them in that order. create() and the public constructor only wrap the
 * providers, so nothing is resolved until get() runs.
 */
package com.almerel.android.util.upload.image;

import android.content.Context;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ImageUploaderImpl_Factory implements Factory<ImageUploaderImpl> {
  private final Provider<Context> contextProvider;

  private final Provider<ApiServices> apiServicesForImageProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public ImageUploaderImpl_Factory(Provider<Context> contextProvider,
      Provider<ApiServices> apiServicesForImageProvider, Provider<KVStorage> kvStorageProvider) {
    this.contextProvider = contextProvider;
    this.apiServicesForImageProvider = apiServicesForImageProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public ImageUploaderImpl get() {
    // The argument order must match the ImageUploaderImpl constructor: context, API services, then
    // key-value storage; each provider is asked once per call.
    return newInstance(contextProvider.get(), apiServicesForImageProvider.get(), kvStorageProvider.get());
  }

  public static ImageUploaderImpl_Factory create(Provider<Context> contextProvider,
      Provider<ApiServices> apiServicesForImageProvider, Provider<KVStorage> kvStorageProvider) {
    return new ImageUploaderImpl_Factory(contextProvider, apiServicesForImageProvider, kvStorageProvider);
  }

  public static ImageUploaderImpl newInstance(Context context, ApiServices apiServicesForImage,
      KVStorage kvStorage) {
    return new ImageUploaderImpl(context, apiServicesForImage, kvStorage);
  }
}
