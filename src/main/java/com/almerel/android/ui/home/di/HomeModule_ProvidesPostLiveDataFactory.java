/*
 * Supplies a BasePostLiveData by delegating to HomeModule.providesPostLiveData. Both get and the
 * static providesPostLiveData take that path, and Dagger's Preconditions.checkNotNullFromProvides
 * throws rather than return null.
 */
package com.almerel.android.ui.home.di;

import com.almerel.android.ui.livedata.BasePostLiveData;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class HomeModule_ProvidesPostLiveDataFactory implements Factory<BasePostLiveData> {
  private final HomeModule module;

  public HomeModule_ProvidesPostLiveDataFactory(HomeModule module) {
    this.module = module;
  }

  @Override
  public BasePostLiveData get() {
    return providesPostLiveData(module);
  }

  public static HomeModule_ProvidesPostLiveDataFactory create(HomeModule module) {
    return new HomeModule_ProvidesPostLiveDataFactory(module);
  }

  /**
   * Static, so a caller without a factory instance gets the same null-checked result that get
   * returns.
   */
  public static BasePostLiveData providesPostLiveData(HomeModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesPostLiveData());
  }
}
