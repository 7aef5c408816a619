/*
 * Dagger factory that assembles a VideoPlayerPool from five dependencies: the Application, a
 * FrcHelper, an AnalyticsHelper, an OkHttpClient and Settings. Each dependency sits behind its own
 * Provider held in a final field. get() resolves all five and hands them, with the VideoModule, to
 * the static providesVideoPlayerPool helper. That helper calls the module method and rejects a
 * null result.
 */
package com.almerel.android.di;

import android.app.Application;

import com.almerel.android.analytics.AnalyticsHelper;
import com.almerel.android.frc.FrcHelper;
import com.almerel.android.ui.common.configurations.Settings;
import com.almerel.android.ui.video.provider.VideoPlayerPool;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

import okhttp3.OkHttpClient;

@SuppressWarnings({
    "unchecked",
    "rawtypes",
    "KotlinInternal",
    "KotlinInternalInJava",
    "cast",
    "deprecation"
})
public final class VideoModule_ProvidesVideoPlayerPoolFactory implements Factory<VideoPlayerPool> {
  private final VideoModule module;

  private final Provider<Application> applicationProvider;

  private final Provider<FrcHelper> frcHelperProvider;

  private final Provider<AnalyticsHelper> analyticsHelperProvider;

  private final Provider<OkHttpClient> okHttpClientProvider;

  private final Provider<Settings> settingsProvider;

  public VideoModule_ProvidesVideoPlayerPoolFactory(VideoModule module,
      Provider<Application> applicationProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Settings> settingsProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.frcHelperProvider = frcHelperProvider;
    this.analyticsHelperProvider = analyticsHelperProvider;
    this.okHttpClientProvider = okHttpClientProvider;
    this.settingsProvider = settingsProvider;
  }

  @Override
  public VideoPlayerPool get() {
    // Providers are resolved left to right in argument order, with one get() each per call. The
    // order must match the module method's parameters, since the helper passes them through by
    // position.
    return providesVideoPlayerPool(module, applicationProvider.get(), frcHelperProvider.get(), analyticsHelperProvider.get(), okHttpClientProvider.get(), settingsProvider.get());
  }

  // create() only stores the module and providers, as the constructor does, and resolves none of
  // them until get() runs.
  public static VideoModule_ProvidesVideoPlayerPoolFactory create(VideoModule module,
      Provider<Application> applicationProvider, Provider<FrcHelper> frcHelperProvider,
      Provider<AnalyticsHelper> analyticsHelperProvider,
      Provider<OkHttpClient> okHttpClientProvider, Provider<Settings> settingsProvider) {
    return new VideoModule_ProvidesVideoPlayerPoolFactory(module, applicationProvider, frcHelperProvider, analyticsHelperProvider, okHttpClientProvider, settingsProvider);
  }

  public static VideoPlayerPool providesVideoPlayerPool(VideoModule instance,
      Application application, FrcHelper frcHelper, AnalyticsHelper analyticsHelper,
      OkHttpClient okHttpClient, Settings settings) {
    // A null pool returned by the module method surfaces as a NullPointerException from Dagger's
    // precondition check.
    return Preconditions.checkNotNullFromProvides(instance.providesVideoPlayerPool(application, frcHelper, analyticsHelper, okHttpClient, settings));
  }
}
