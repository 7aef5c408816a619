/*
 * Supplies PeopleContainerPresenter instances through Dagger's Factory contract, from a single I/O
 * coroutine-context provider.
 */
package com.almerel.android.ui.home.presenter;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class PeopleContainerPresenter_Factory implements Factory<PeopleContainerPresenter> {
  private final Provider<CoroutineContext> ioContextProvider;

  public PeopleContainerPresenter_Factory(Provider<CoroutineContext> ioContextProvider) {
    this.ioContextProvider = ioContextProvider;
  }

  @Override
  public PeopleContainerPresenter get() {
    // Each call resolves the provider again and constructs a separate presenter. Whether those
    // presenters share one context depends on the provider.
    return newInstance(ioContextProvider.get());
  }

  public static PeopleContainerPresenter_Factory create(
      Provider<CoroutineContext> ioContextProvider) {
    return new PeopleContainerPresenter_Factory(ioContextProvider);
  }

  public static PeopleContainerPresenter newInstance(CoroutineContext ioContext) {
    return new PeopleContainerPresenter(ioContext);
  }
}
