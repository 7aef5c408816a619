/*
 * Builds GetStartedViewModel objects for Dagger: get() asks the stored provider for a
 * CoroutineContext on each call and hands it to newInstance, which calls the view model
 * constructor.
 */
package com.almerel.android.ui.onboard.viewmodel;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class GetStartedViewModel_Factory implements Factory<GetStartedViewModel> {
  private final Provider<CoroutineContext> ioContextProvider;

  public GetStartedViewModel_Factory(Provider<CoroutineContext> ioContextProvider) {
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public GetStartedViewModel get() {
    return newInstance(ioContextProvider.get());
  }

  public static GetStartedViewModel_Factory create(
      Provider<CoroutineContext> ioContextProvider) {
    return new GetStartedViewModel_Factory(ioContextProvider);
  }

  /**
   * Usable without Dagger when a CoroutineContext is already at hand, since it skips the provider
   * entirely.
   */
  public static GetStartedViewModel newInstance(CoroutineContext ioContext) {
    return new GetStartedViewModel(ioContext);
  }
}
