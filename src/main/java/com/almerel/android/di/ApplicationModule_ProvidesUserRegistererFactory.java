/*
 * Builds the UserRegisterer for the dependency graph from nine collaborators, each held as a
 * Provider so that none is created before it is needed. get() resolves all nine in parameter order
 * and passes them to the static providesUserRegisterer. That method forwards them unchanged to
 * ApplicationModule.providesUserRegisterer and rejects a null result. The same static method can
 * be called directly by code that already holds resolved instances. This skips the Provider layer
 * but keeps the null check.
 */
package com.almerel.android.di;

import android.content.Context;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.api.ApiServices;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.locale.LocaleManager;
import com.almerel.android.network.component.UserRegisterer;
import com.almerel.android.storage.keyvalue.KVStorage;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlinx.coroutines.CoroutineScope;

import retrofit2.Retrofit;

public final class ApplicationModule_ProvidesUserRegistererFactory implements Factory<UserRegisterer> {
  private final ApplicationModule module;

  private final Provider<ApiServices> apiServicesProvider;

  private final Provider<KVStorage> kvStorageProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<Context> contextProvider;

  private final Provider<LocaleManager> localeManagerProvider;

  private final Provider<OnboardMainRepository> onboardMainRepositoryProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<Retrofit> retrofitProvider;

  /**
   * Each dependency has its own distinct type. Putting two arguments in the wrong order here, in
   * create() or in providesUserRegisterer therefore fails to compile instead of quietly wiring the
   * wrong object.
   */
  public ApplicationModule_ProvidesUserRegistererFactory(ApplicationModule module,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Retrofit> retrofitProvider) {
    this.module = module;
    this.apiServicesProvider = apiServicesProvider;
    this.kvStorageProvider = kvStorageProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.contextProvider = contextProvider;
    this.localeManagerProvider = localeManagerProvider;
    this.onboardMainRepositoryProvider = onboardMainRepositoryProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.retrofitProvider = retrofitProvider;
  }

  @Override
  public UserRegisterer get() {
    // The arguments are evaluated left to right, so ApiServices is resolved first and Retrofit
    // last. If any provider throws, the later providers are not asked and no UserRegisterer is
    // built.
    return providesUserRegisterer(module, apiServicesProvider.get(), kvStorageProvider.get(), analyticsHelperProvider.get(), contextProvider.get(), localeManagerProvider.get(), onboardMainRepositoryProvider.get(), frcHelperProvider.get(), coroutineScopeProvider.get(), retrofitProvider.get());
  }

  public static ApplicationModule_ProvidesUserRegistererFactory create(ApplicationModule module,
      Provider<ApiServices> apiServicesProvider, Provider<KVStorage> kvStorageProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider, Provider<Context> contextProvider,
      Provider<LocaleManager> localeManagerProvider,
      Provider<OnboardMainRepository> onboardMainRepositoryProvider,
      Provider<FrcHelper> frcHelperProvider, Provider<CoroutineScope> coroutineScopeProvider,
      Provider<Retrofit> retrofitProvider) {
    // This has the same effect as the constructor and takes the same ten arguments in the same
    // order. Callers can build the factory without naming the constructor.
    return new ApplicationModule_ProvidesUserRegistererFactory(module, apiServicesProvider, kvStorageProvider, analyticsHelperProvider, contextProvider, localeManagerProvider, onboardMainRepositoryProvider, frcHelperProvider, coroutineScopeProvider, retrofitProvider);
  }

  /**
   * The parameters are already-resolved instances, not providers, so this can be used outside the
   * Factory wrapper with values obtained some other way.
   */
  public static UserRegisterer providesUserRegisterer(ApplicationModule instance,
      ApiServices apiServices, KVStorage kvStorage, AnalyticsHelper analyticsHelper, Context context,
      LocaleManager localeManager, OnboardMainRepository onboardMainRepository,
      FrcHelper frcHelper, CoroutineScope coroutineScope, Retrofit retrofit) {
    // checkNotNullFromProvides throws a NullPointerException when the module returns null, so
    // get() never hands a null UserRegisterer to its consumers.
    return Preconditions.checkNotNullFromProvides(instance.providesUserRegisterer(apiServices, kvStorage, analyticsHelper, context, localeManager, onboardMainRepository, frcHelper, coroutineScope, retrofit));
  }
}
