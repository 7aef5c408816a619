/*
 * Supplies PostViewedReportHandlerImpl instances to the dependency graph from two providers. Each
 * call to get pulls one ApiServices and one KVStorage from the providers and passes them through
 * newInstance to the constructor. create is a static alternative to the constructor, and
 * newInstance serves callers that already hold both dependencies.
 */
package com.almerel.android.domain.handler.post.viewed;

import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class PostViewedReportHandlerImpl_Factory implements Factory<PostViewedReportHandlerImpl> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  public PostViewedReportHandlerImpl_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
  }

  @Override
  public PostViewedReportHandlerImpl get() {
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get());
  }

  public static PostViewedReportHandlerImpl_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider) {
    return new PostViewedReportHandlerImpl_Factory(apiServicesProvider, kvStorageProvider);
  }

  public static PostViewedReportHandlerImpl newInstance(ApiServices apiServices,
      KVStorage kvStorage) {
    return new PostViewedReportHandlerImpl(apiServices, kvStorage);
  }
}
