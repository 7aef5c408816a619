/*
 * Hands out the module's CPU CoroutineContext each time get() is called. Nothing is cached, so
 * every call reaches provideCpuCoroutineContext on the module again, and a null result fails at
 * once with a NullPointerException.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvideCpuCoroutineContextFactory implements Factory<CoroutineContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideCpuCoroutineContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideCpuCoroutineContext(module);
  }

  public static ApplicationModule_ProvideCpuCoroutineContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideCpuCoroutineContextFactory(module);
  }

  public static CoroutineContext provideCpuCoroutineContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideCpuCoroutineContext());
  }
}
