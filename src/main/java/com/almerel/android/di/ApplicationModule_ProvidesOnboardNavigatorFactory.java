/*
 * Builds an OnboardNavigator from an OnboardMainRepository, an IO CoroutineContext and a
 * FrcHelper. The providers are saved at construction and read only in get(). get() pulls one value
 * from each and passes them with the module to the static providesOnboardNavigator. That method
 * calls the module and throws a NullPointerException on a null result.
 */
package com.almerel.android.di;

import com.almerel.android.frc.FrcHelper;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvidesOnboardNavigatorFactory implements Factory<OnboardNavigator> {
  private final ApplicationModule module;

  /**
   * The repository comes from a provider, so the navigator is built with whatever instance that
   * provider hands out. This class neither creates nor keeps one itself.
   */
  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public ApplicationModule_ProvidesOnboardNavigatorFactory(ApplicationModule module,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider) {
    this.module = module;
    this.repositoryProvider = repositoryProvider;
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public OnboardNavigator get() {
    return providesOnboardNavigator(module, repositoryProvider.get(), ioContextProvider.get(), frcHelperProvider.get());
  }

  public static ApplicationModule_ProvidesOnboardNavigatorFactory create(ApplicationModule module,
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider) {
    return new ApplicationModule_ProvidesOnboardNavigatorFactory(module, repositoryProvider, ioContextProvider, frcHelperProvider);
  }

  public static OnboardNavigator providesOnboardNavigator(ApplicationModule instance,
      OnboardMainRepository repository, CoroutineContext ioContext, FrcHelper frcHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesOnboardNavigator(repository, ioContext, frcHelper));
  }
}
