/*
 * Exposes the module's application Context as a Factory. get() and the static method both end in
 * providesApplicationContext on the module, and checkNotNullFromProvides turns a null into a
 * NullPointerException so dependants always get a non-null Context.
 */
package com.almerel.android.di;

import android.content.Context;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvidesApplicationContextFactory implements Factory<Context> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationContextFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesApplicationContext(module);
  }

  public static ApplicationModule_ProvidesApplicationContextFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationContextFactory(module);
  }

  public static Context providesApplicationContext(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplicationContext());
  }
}
