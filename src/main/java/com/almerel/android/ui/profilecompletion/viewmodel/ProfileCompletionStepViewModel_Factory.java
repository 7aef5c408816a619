/*
 * Builds ProfileCompletionStepViewModel objects for Dagger from six providers covering API access,
 * key-value storage, resources, URL resolution, analytics and an Android Context. Each get() call
 * resolves all six in field order and passes them to newInstance, which runs the view-model
 * constructor, so every call yields a new view model. create and the public constructor are
 * interchangeable ways to obtain the factory.
 */
package com.almerel.android.ui.profilecompletion.viewmodel;

import android.content.Context;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.url.UrlResolver;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.Factory;

import javax.inject.Provider;

public final class ProfileCompletionStepViewModel_Factory implements Factory<ProfileCompletionStepViewModel> {
  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  /**
   * Holds a Provider of ResourcesProvider, not a ResourcesProvider itself, so get() must still
   * call get() on it to obtain the instance that reaches the view model.
   */
  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<UrlResolver> urlResolverProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  /**
   * The Context is obtained anew from its provider on each get(), so which Context the view model
   * keeps is decided by how that provider is bound.
   */
  private final Provider<Context> contextProvider;

  public ProfileCompletionStepViewModel_Factory(Provider<ApiServices> apiServicesProvider,
      Provider<KVStorage> kvStorageProvider, Provider<ResourcesProvider> resourcesProvider,
      Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Context> contextProvider) {
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.resourcesProvider = resourcesProvider;
    this.urlResolverProvider = urlResolverProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.contextProvider = contextProvider;
  }

  @Override
  public ProfileCompletionStepViewModel get() {
    // The constructor stores provider references without checks, so a null provider only shows up
    // here, as a NullPointerException.
    return newInstance(apiServicesProvider.get(), kvStorageProvider.get(), resourcesProvider.get(), urlResolverProvider.get(), analyticsHelperProvider.get(), contextProvider.get());
  }

  public static ProfileCompletionStepViewModel_Factory create(
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<UrlResolver> urlResolverProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Context> contextProvider) {
    return new ProfileCompletionStepViewModel_Factory(apiServicesProvider, kvStorageProvider, resourcesProvider, urlResolverProvider, analyticsHelperProvider, contextProvider);
  }

  public static ProfileCompletionStepViewModel newInstance(ApiServices apiServices,
      KVStorage kvStorage, ResourcesProvider resourcesProvider, UrlResolver urlResolver,
      AnalyticsHelper analyticsHelper, Context context) {
    return new ProfileCompletionStepViewModel(apiServices, kvStorage, resourcesProvider, urlResolver, analyticsHelper, context);
  }
}
