/*
 * Builds this package's FollowCategoriesViewModel for Dagger, which is a separate class from the
 * one of the same name in the v2 viewmodel package, though with the same nine dependencies in the
 * same order. One Provider per dependency is stored, and each get() resolves all nine and passes
 * them through newInstance to the constructor, returning a new view model every time. create
 * stores providers only, while newInstance takes already resolved values.
 */
package com.almerel.android.ui.addcategory.viewmodel;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;
import com.almerel.android.util.resources.ResourcesProvider;

import dagger.internal.DaggerGenerated;
import dagger.internal.Factory;
import dagger.internal.QualifierMetadata;
import dagger.internal.ScopeMetadata;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

/**
 * Besides the usual unchecked and rawtypes warnings, this also silences the lint checks that flag
 * use of Kotlin internal declarations from Java.
 */
@ScopeMetadata
@QualifierMetadata
@DaggerGenerated
@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava"
})
public final class FollowCategoriesViewModel_Factory implements Factory<FollowCategoriesViewModel> {
  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  // uiContext follows ioContext. Both are CoroutineContext, so only their position distinguishes
  // them, and a swap compiles silently.
  private final Provider<CoroutineContext> uiContextProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<OnboardNavigator> onboardNavigatorProvider;

  private final Provider<ResourcesProvider> resourcesProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public FollowCategoriesViewModel_Factory(Provider<KVStorage> kvStorageProvider,
      Provider<ApiServices> apiServicesProvider,
      Provider<CoroutineContext> ioContextProvider,
      Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> onboardNavigatorProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<FrcHelper> frcHelperProvider) {
    this.kvStorageProvider = kvStorageProvider;
    this.apiServicesProvider = apiServicesProvider;
    this.ioContextProvider = ioContextProvider;
    this.uiContextProvider = uiContextProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.repositoryProvider = repositoryProvider;
    this.onboardNavigatorProvider = onboardNavigatorProvider;
    this.resourcesProvider = resourcesProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public FollowCategoriesViewModel get() {
    // The providers are called left to right in field order, from kvStorage to frcHelper, and each
    // call produces a new view model.
    return newInstance(kvStorageProvider.get(), apiServicesProvider.get(), ioContextProvider.get(), uiContextProvider.get(), analyticsHelperProvider.get(), repositoryProvider.get(), onboardNavigatorProvider.get(), resourcesProvider.get(), frcHelperProvider.get());
  }

  public static FollowCategoriesViewModel_Factory create(
      Provider<KVStorage> kvStorageProvider, Provider<ApiServices> apiServicesProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<CoroutineContext> uiContextProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<OnboardNavigator> onboardNavigatorProvider,
      Provider<ResourcesProvider> resourcesProvider, Provider<FrcHelper> frcHelperProvider) {
    // None of the providers is invoked here; resolution waits for get().
    return new FollowCategoriesViewModel_Factory(kvStorageProvider, apiServicesProvider, ioContextProvider, uiContextProvider, analyticsHelperProvider, repositoryProvider, onboardNavigatorProvider, resourcesProvider, frcHelperProvider);
  }

  public static FollowCategoriesViewModel newInstance(KVStorage kvStorage,
      ApiServices apiServices, CoroutineContext ioContext, CoroutineContext uiContext,
      AnalyticsHelper analyticsHelper, OnboardMainRepository repository,
      OnboardNavigator onboardNavigator, ResourcesProvider resourcesProvider,
      FrcHelper frcHelper) {
    // The arguments must stay in step with the constructor of this package's
    // FollowCategoriesViewModel, not the v2 one.
    return new FollowCategoriesViewModel(kvStorage, apiServices, ioContext, uiContext, analyticsHelper, repository, onboardNavigator, resourcesProvider, frcHelper);
  }
}
