/*
 * Creates AnalyticsHelper instances by combining a Context, a FrcHelper, a CoroutineScope, a
 * CoroutineContext and a DBService with the held ApplicationModule. The five providers are stored
 * at construction and queried only inside get(). get() pulls one value from each and forwards them
 * to the static providesAnalyticsHelper. That method calls the module and throws a
 * NullPointerException if the module returns null.
 */
package com.almerel.android.di;

import android.content.Context;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.storage.db.DBService;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import kotlin.coroutines.CoroutineContext;

import kotlinx.coroutines.CoroutineScope;

public final class ApplicationModule_ProvidesAnalyticsHelperFactory implements Factory<AnalyticsHelper> {
  private final ApplicationModule module;

  private final Provider<Context> contextProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  /**
   * Scope and context are passed through as separate arguments, and this class applies no rule
   * about how the two relate.
   */
  private final Provider<CoroutineScope> coroutineScopeProvider;

  private final Provider<CoroutineContext> coroutineContextProvider;

  private final Provider<DBService> dbServiceProvider;

  public ApplicationModule_ProvidesAnalyticsHelperFactory(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<DBService> dbServiceProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.coroutineContextProvider = coroutineContextProvider;
    this.dbServiceProvider = dbServiceProvider;
  }

  @Override
  public AnalyticsHelper get() {
    // Each call resolves all five providers anew, left to right, so an exception from any provider
    // surfaces here before the module method runs.
    return providesAnalyticsHelper(module, contextProvider.get(), frcHelperProvider.get(), coroutineScopeProvider.get(), coroutineContextProvider.get(), dbServiceProvider.get());
  }

  public static ApplicationModule_ProvidesAnalyticsHelperFactory create(ApplicationModule module,
      Provider<Context> contextProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<CoroutineContext> coroutineContextProvider, Provider<DBService> dbServiceProvider) {
    return new ApplicationModule_ProvidesAnalyticsHelperFactory(module, contextProvider, frcHelperProvider, coroutineScopeProvider, coroutineContextProvider, dbServiceProvider);
  }

  /**
   * Callers that already hold the module and all five dependencies can use this without a factory
   * instance.
   */
  public static AnalyticsHelper providesAnalyticsHelper(ApplicationModule instance, Context context,
      FrcHelper frcHelper, CoroutineScope coroutineScope, CoroutineContext coroutineContext,
      DBService dbService) {
    return Preconditions.checkNotNullFromProvides(instance.providesAnalyticsHelper(context, frcHelper, coroutineScope, coroutineContext, dbService));
  }
}
