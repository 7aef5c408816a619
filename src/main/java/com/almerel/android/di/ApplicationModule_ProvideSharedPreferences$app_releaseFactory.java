/*
 * Wraps ApplicationModule so that SharedPreferences can be requested through the Factory
 * interface. get() forwards to the static method, which calls the module's provider method and
 * throws a NullPointerException if it returns null, so consumers never receive a null preferences
 * object.
 */
package com.almerel.android.di;

import android.content.SharedPreferences;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ApplicationModule_ProvideSharedPreferences$app_releaseFactory implements Factory<SharedPreferences> {
  private final ApplicationModule module;

  public ApplicationModule_ProvideSharedPreferences$app_releaseFactory(ApplicationModule module) {
    this.module = module;
  }

  @Override
  public SharedPreferences get() {
    return provideSharedPreferences$app_release(module);
  }

  public static ApplicationModule_ProvideSharedPreferences$app_releaseFactory create(
      ApplicationModule module) {
    return new ApplicationModule_ProvideSharedPreferences$app_releaseFactory(module);
  }

  public static SharedPreferences provideSharedPreferences$app_release(ApplicationModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideSharedPreferences$app_release());
  }
}
