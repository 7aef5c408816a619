/*
 * Dagger factory that supplies a ScreenLifeCycleObserver by calling ObserverModule's
 * providesScreenLifecycleObserver, which takes no dependencies. Nothing is cached here: each get()
 * call invokes the module method again, and the static helper turns a null return into a
 * NullPointerException.
 */
package com.almerel.android.di;

import com.almerel.android.ui.home.listener.observer.ScreenLifeCycleObserver;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ObserverModule_ProvidesScreenLifecycleObserverFactory implements Factory<ScreenLifeCycleObserver> {
  private final ObserverModule module;

  public ObserverModule_ProvidesScreenLifecycleObserverFactory(ObserverModule module) {
    this.module = module;
  }

  @Override
  public ScreenLifeCycleObserver get() {
    return providesScreenLifecycleObserver(module);
  }

  public static ObserverModule_ProvidesScreenLifecycleObserverFactory create(ObserverModule module) {
    return new ObserverModule_ProvidesScreenLifecycleObserverFactory(module);
  }

  public static ScreenLifeCycleObserver providesScreenLifecycleObserver(ObserverModule instance) {
    // The static form produces the observer from a module instance without building a factory.
    return Preconditions.checkNotNullFromProvides(instance.providesScreenLifecycleObserver());
  }
}
