/*
 * Supplies the Application for injection by calling ApplicationModule.providesApplication on every
 * get. The static form lets callers reach the same call and null check without a factory instance.
 * checkNotNullFromProvides throws when the module returns null, so consumers never receive a null
 * Application.
 */
package com.almerel.android.di;

import android.app.Application;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

/**
 * Factory for the Application from the module's providesApplication method.
 */
public final class ApplicationModule_ProvidesApplicationFactory implements Factory<Application> {
  private final ApplicationModule module;

  public ApplicationModule_ProvidesApplicationFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static ApplicationModule_ProvidesApplicationFactory create(ApplicationModule module) {
    return new ApplicationModule_ProvidesApplicationFactory(module);
  }

  public static Application providesApplication(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
