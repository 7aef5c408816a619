/*
 * Builds CreateDiscussionActivityPresenter instances by handing the constructor a single UI
 * CoroutineContext taken from a Provider.
 */
package com.almerel.android.ui.discussions.create;

import dagger.internal.Factory;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class CreateDiscussionActivityPresenter_Factory implements Factory<CreateDiscussionActivityPresenter> {
  private final Provider<CoroutineContext> uiContextProvider;

  public CreateDiscussionActivityPresenter_Factory(Provider<CoroutineContext> uiContextProvider) {
    this.uiContextProvider = uiContextProvider;
  }

  @Override
  public CreateDiscussionActivityPresenter get() {
    // Each get asks the provider again and creates a new presenter, so whether the context is
    // shared between presenters depends only on how that provider is bound.
    return newInstance(uiContextProvider.get());
  }

  public static CreateDiscussionActivityPresenter_Factory create(
      Provider<CoroutineContext> uiContextProvider) {
    return new CreateDiscussionActivityPresenter_Factory(uiContextProvider);
  }

  public static CreateDiscussionActivityPresenter newInstance(CoroutineContext uiContext) {
    return new CreateDiscussionActivityPresenter(uiContext);
  }
}
