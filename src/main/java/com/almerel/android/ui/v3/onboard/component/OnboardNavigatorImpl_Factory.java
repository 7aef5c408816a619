/*
 * Builds OnboardNavigatorImpl objects from three providers: a repository, an I/O CoroutineContext
 * and an FrcHelper. The constructor or create stores them. Each get() reads all three in that
 * order and passes them to newInstance, which constructs a new navigator on every call.
 */
package com.almerel.android.ui.v3.onboard.component;

import com.almerel.android.frc.FrcHelper;
import com.almerel.android.ui.onboard.repository.OnboardMainRepository;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class OnboardNavigatorImpl_Factory implements Factory<OnboardNavigatorImpl> {
  private final Provider<OnboardMainRepository> repositoryProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public OnboardNavigatorImpl_Factory(Provider<OnboardMainRepository> repositoryProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider) {
    this.repositoryProvider = repositoryProvider;
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public OnboardNavigatorImpl get() {
    // A failing repository provider stops the call before the context and helper providers are
    // read.
    return newInstance(repositoryProvider.get(), ioContextProvider.get(), frcHelperProvider.get());
  }

  public static OnboardNavigatorImpl_Factory create(
      Provider<OnboardMainRepository> repositoryProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider) {
    return new OnboardNavigatorImpl_Factory(repositoryProvider, ioContextProvider, frcHelperProvider);
  }

  public static OnboardNavigatorImpl newInstance(OnboardMainRepository repository,
      CoroutineContext ioContext, FrcHelper frcHelper) {
    // Arguments are matched by position. With three different declared types, a misordering
    // normally fails to compile.
    return new OnboardNavigatorImpl(repository, ioContext, frcHelper);
  }
}
