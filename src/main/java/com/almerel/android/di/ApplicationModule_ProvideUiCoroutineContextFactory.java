/*
 * Supplies the module's UI CoroutineContext through the Factory interface. get() delegates to the
 * static provideUiCoroutineContext, which queries the module again on each call and turns a null
 * return into a NullPointerException.
 */
package com.almerel.android.di;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvideUiCoroutineContextFactory implements Factory<CoroutineContext> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideUiCoroutineContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public CoroutineContext get() {
    return provideUiCoroutineContext(module);
  }

  public static ApplicationModule_ProvideUiCoroutineContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideUiCoroutineContextFactory(module);
  }

  public static CoroutineContext provideUiCoroutineContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiCoroutineContext());
  }
}
