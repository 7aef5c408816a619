/*
 * Builds an AggregatedEventsHelperImpl from three dependencies pulled out of providers at request
 * time. get() resolves the analytics helper, the IO context and the FrcHelper, in that order. It
 * then passes them with the module to the static method, which calls the module and rejects a null
 * result. Nothing is cached, so each get() returns whatever the module gives for a fresh round of
 * provider lookups.
 */
package com.almerel.android.di;

import com.almerel.android.analytics.AggregatedEventsHelperImpl;
import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class ApplicationModule_ProvidesAggregateEventsHelperImplFactory implements Factory<AggregatedEventsHelperImpl> {
  private final ApplicationModule module;

  /**
   * Providers are held rather than values, so dependencies are looked up only when get() runs and
   * not when the factory is built.
   */
  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<CoroutineContext> ioContextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  public ApplicationModule_ProvidesAggregateEventsHelperImplFactory(ApplicationModule module,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider) {
    this.module = module;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.ioContextProvider = ioContextProvider;
    this.frcHelperProvider = frcHelperProvider;
  }

  @Override
  public AggregatedEventsHelperImpl get() {
    // Java evaluates the three get() calls left to right, so the analytics helper is resolved
    // before the IO context and the FrcHelper.
    return providesAggregateEventsHelperImpl(module, analyticsHelperProvider.get(), ioContextProvider.get(), frcHelperProvider.get());
  }

  public static ApplicationModule_ProvidesAggregateEventsHelperImplFactory create(
      ApplicationModule module, Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<CoroutineContext> ioContextProvider, Provider<FrcHelper> frcHelperProvider) {
    return new ApplicationModule_ProvidesAggregateEventsHelperImplFactory(module, analyticsHelperProvider, ioContextProvider, frcHelperProvider);
  }

  public static AggregatedEventsHelperImpl providesAggregateEventsHelperImpl(
      ApplicationModule instance, AnalyticsHelper analyticsHelper, CoroutineContext ioContext,
      FrcHelper frcHelper) {
    return Preconditions.checkNotNullFromProvides(instance.providesAggregateEventsHelperImpl(analyticsHelper, ioContext, frcHelper));
  }
}
