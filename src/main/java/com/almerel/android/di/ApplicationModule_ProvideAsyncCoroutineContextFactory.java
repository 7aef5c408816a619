/*
 * Supplies a CoroutineContext on demand by asking the held ApplicationModule for its async
 * context. get() and the static provide method share one path, and a null from the module is
 * rejected with a NullPointerException instead of being handed out.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvideAsyncCoroutineContextFactory implements Factory<CoroutineContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideAsyncCoroutineContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideAsyncCoroutineContext(module);
  }

  public static ApplicationModule_ProvideAsyncCoroutineContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideAsyncCoroutineContextFactory(module);
  }

  public static CoroutineContext provideAsyncCoroutineContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideAsyncCoroutineContext());
  }
}
