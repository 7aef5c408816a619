/*
 * Builds the application-wide part of the Dagger graph: contexts, named coroutine dispatchers,
 * remote config, shared preferences, a shared coroutine scope, and the analytics, onboarding,
 * locale-dependent and networking helpers built from them. Providers that need the Application
 * live on the class, so the module has to be constructed with that instance.
 * Interface-to-implementation bindings live in the nested Declarations interface, which the module
 * includes. Most providers carry @ApplicationScope, so each runs at most once per component. The
 * FrcHelper-dependent providers read remote config models only at that moment.
 */
package com.almerel.android.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.google.firebase.ktx.Firebase
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfig
import com.google.firebase.remoteconfig.ktx.remoteConfigSettings
import com.almerel.android.R
import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.AggregatedEventsHelperImpl
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.AnalyticsHelperImpl
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.config.AmplitudeConfigs
import com.almerel.android.config.AnalyticsConfig
import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandlerImpl
import com.almerel.android.events.sync.EventsSyncClient
import com.almerel.android.events.sync.EventsSyncClientImpl
import com.almerel.android.events.sync.data.Config
import com.almerel.android.frc.FrcHelper
import com.almerel.android.frc.FrcHelperImpl
import com.almerel.android.frc.model.TimeSpentEventConfig
import com.almerel.android.locale.LocaleManager
import com.almerel.android.ncf.NCFClient
import com.almerel.android.ncf.NcfClientImpl
import com.almerel.android.network.component.UserRegisterer
import com.almerel.android.network.token.notification.INotificationToken
import com.almerel.android.network.token.notification.NotificationTokenDelegate
import com.almerel.android.repository.viewed.VideoViewedRepository
import com.almerel.android.repository.viewed.VideoViewedRepositoryImpl
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.keyvalue.KVStorageImpl
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.storage.session.SessionStorageImpl
import com.almerel.android.ui.common.configurations.Settings
import com.almerel.android.ui.flow.post.ask.price.AskPriceFlow
import com.almerel.android.ui.nudge.ProfileNudgeHandler
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.onboard.repository.OnboardMainRepositoryImpl
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.ui.v3.onboard.component.OnboardNavigatorImpl
import com.almerel.android.url.BaseUrlResolver
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.coroutine.CoroutineContextConfig
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.resources.ResourcesProviderImpl
import com.almerel.android.util.userjourney.UserJourney
import com.almerel.android.util.userjourney.UserJourneyImpl

import dagger.Binds
import dagger.Module
import dagger.Provides

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob

import retrofit2.Retrofit

@Module(
    includes = [
        ApplicationModule.Declarations::class
    ]
)
class ApplicationModule(private val application: Application) {

    /**
     * Unqualified Context binding that calls the qualified provider directly rather than through
     * Dagger, so it returns the same applicationContext object without adding a scope of its own.
     */
    @Provides
    fun providesContext(): Context {
        return providesApplicationContext()
    }

    @Provides
    @ApplicationScope
    @ApplicationContext
    fun providesApplicationContext(): Context = application.applicationContext

    @Provides
    @ApplicationScope
    @Named("UI")
    fun provideUiCoroutineContext(): CoroutineContext = Dispatchers.Main

    @Provides
    @ApplicationScope
    @Named("IO")
    fun provideAsyncCoroutineContext(): CoroutineContext = Dispatchers.IO

    @Provides
    @ApplicationScope
    @Named("CPU")
    fun provideCpuCoroutineContext(): CoroutineContext = Dispatchers.Default


    /**
     * Fetched values may be refreshed as often as every 5 seconds, and in-app defaults come from
     * the remote_config_defaults XML.
     */
    @ApplicationScope
    @Provides
    fun providesRemoteConfigObject(): FirebaseRemoteConfig {
        val remoteConfig = Firebase.remoteConfig
        val configSettings = remoteConfigSettings {
            minimumFetchIntervalInSeconds = 5
        }
        // Both setters are asynchronous Tasks that are not awaited, so the instance is returned
        // while they may still be pending.
        remoteConfig.setConfigSettingsAsync(configSettings)
        remoteConfig.setDefaultsAsync(R.xml.remote_config_defaults)
        return remoteConfig
    }

    @Module
    interface Declarations {
        @ApplicationScope
        @Binds
        fun providesKVStorage(kvStorageImpl: KVStorageImpl): KVStorage

        @ApplicationScope
        @Binds
        fun providesFrcHelper(frcHelperImpl: FrcHelperImpl): FrcHelper

        /**
         * This binding adds no scope, so each injection may receive a separate repository
         * instance.
         */
        @Binds
        fun providesVideoViewedRepository(videoViewedRepositoryImpl: VideoViewedRepositoryImpl): VideoViewedRepository

        /**
         * This binding and the ScreenEventsHelper binding below both resolve to the same scoped
         * "aggregate_event_object" instance, so the two interfaces share one object and its state.
         */
        @ApplicationScope
        @Binds
        fun providesAggregatedEventsHelper(@Named("aggregate_event_object") aggregatedEventsHelperImpl: AggregatedEventsHelperImpl): AggregatedEventsHelper

        @ApplicationScope
        @Binds
        fun providesScreenEventsHelper(@Named("aggregate_event_object") aggregatedEventsHelperImpl: AggregatedEventsHelperImpl): ScreenEventsHelper

        @ApplicationScope
        @Binds
        fun providesPostViewedReportHandler(postViewedReportHandlerImpl: PostViewedReportHandlerImpl): PostViewedReportHandler

        @ApplicationScope
        @Binds
        fun providesUserJourney(userJourney: UserJourneyImpl): UserJourney

        /**
         * Unscoped binding, like the repository binding above.
         */
        @Binds
        fun providesNotificationTokenRegisterDelegate(notificationTokenDelegate: NotificationTokenDelegate): INotificationToken

        @ApplicationScope
        @Binds
        fun providesSessionStorage(sessionStorageImpl: SessionStorageImpl): SessionStorage
    }

    @ApplicationScope
    @Provides
    internal fun provideSharedPreferences(): SharedPreferences {
        // Preferences file named after the package, private to this app.
        return application.getSharedPreferences(application.packageName, Context.MODE_PRIVATE)
    }

    @ApplicationScope
    @Provides
    @Named("kolo_application")
    fun providesApplication(): Application = application

    @ApplicationScope
    @Provides
    @Named("app_coroutine_scope")
    fun providesCoroutineScope(): CoroutineScope {
        // The SupervisorJob keeps one failing child from cancelling the scope or its siblings. No
        // dispatcher is set, so launches without one run on Dispatchers.Default.
        return CoroutineScope(SupervisorJob())
    }

    /**
     * Named so that the two helper interfaces above can share this single instance; analytics work
     * in it is given the IO dispatcher.
     */
    @ApplicationScope
    @Provides
    @Named("aggregate_event_object")
    fun providesAggregateEventsHelperImpl(
        analyticsHelper: AnalyticsHelper,
        @Named("IO") coroutineContext: CoroutineContext,
        frcHelper: FrcHelper
    ): AggregatedEventsHelperImpl {
        // The constructor takes the remote config helper before the context, unlike this
        // provider's parameter order.
        return AggregatedEventsHelperImpl(analyticsHelper, frcHelper, coroutineContext)
    }

    @ApplicationScope
    @Provides
    fun providesAnalyticsHelper(
        @ApplicationContext context: Context,
        frcHelper: FrcHelper,
        @Named("app_coroutine_scope") coroutineScope: CoroutineScope,
        @Named("CPU") coroutineContext: CoroutineContext,
        dbService: DBService
    ): AnalyticsHelper {
        // The model is used only for its session timeout. If the model or the field is null, the
        // timeout is 5 * 60_000L = 300000 ms, that is five minutes.
        val enableEventSyncForAmplitude =
            frcHelper.getModel("TIME_SPENT_ATTRIBUTES_V2", TimeSpentEventConfig::class.java)
        val amplitudeSessionTimeout =
            enableEventSyncForAmplitude?.amplitudeSessionTimeOut ?: 5 * 60_000L
        // The client may be null, in which case the analytics helper is built without event
        // syncing.
        val eventsSyncClient =
            getEventSyncClient(frcHelper, coroutineScope, coroutineContext, dbService)
        return AnalyticsHelperImpl.getInstance(
            context,
            AnalyticsConfig(AmplitudeConfigs(amplitudeSessionTimeout)),
            eventsSyncClient
        )
    }

    @Provides
    @ApplicationScope
    fun providesProfileNudgeHandler(
        frcHelper: FrcHelper,
        kvStorage: KVStorage
    ): ProfileNudgeHandler {
        // Both dependencies are application-scoped, so every ProfileNudgeHandler user shares the
        // same remote config and storage.
        return ProfileNudgeHandler(frcHelper, kvStorage)
    }

    @Provides
    @ApplicationScope
    fun providesUserRegisterer(
        apiServices: ApiServices,
        kvStorage: KVStorage,
        analyticsHelper: AnalyticsHelper,
        @ApplicationContext context: Context,
        localeManager: LocaleManager,
        onboardMainRepository: OnboardMainRepository,
        frcHelper: FrcHelper,
        @Named("app_coroutine_scope") coroutineScope : CoroutineScope,
        retrofit : Retrofit
    ): UserRegisterer {
        // Passes all nine dependencies straight through in declaration order, including the
        // app-wide coroutine scope.
        return UserRegisterer(apiServices, kvStorage, analyticsHelper, context, localeManager, onboardMainRepository, frcHelper,coroutineScope,retrofit)
    }

    @ApplicationScope
    @Provides
    fun providesOnboardMainRepository(kvStorage: KVStorage, apiServices: ApiServices): OnboardMainRepository =
        OnboardMainRepositoryImpl(apiServices, kvStorage)

    @ApplicationScope
    @Provides
    fun providesResourcesProvider(@ApplicationContext context: Context): ResourcesProvider {
        return ResourcesProviderImpl(context)
    }

    @ApplicationScope
    @Provides
    fun providesOnboardNavigator(
        repository: OnboardMainRepository,
        @Named("IO") coroutineContext: CoroutineContext,
        frcHelper: FrcHelper
    ): OnboardNavigator {
        // Navigation lookups against the repository are given the IO dispatcher.
        return OnboardNavigatorImpl(repository, coroutineContext, frcHelper)
    }

    @ApplicationScope
    @Provides
    fun providesAskPriceFlow(
        apiServices: ApiServices,
        kvStorage: KVStorage,
        @Named(
            "IO"
        ) asyncCoroutineContext: CoroutineContext,
        @Named(
            "UI"
        ) uiCoroutineContext: CoroutineContext,
    ): AskPriceFlow {
        // CoroutineContextConfig receives the IO context first and the UI context second; swapping
        // them would move background work onto the main thread.
        return AskPriceFlow(
            apiServices,
            kvStorage,
            CoroutineContextConfig(asyncCoroutineContext, uiCoroutineContext)
        )
    }

    /**
     * Private helper, not a Dagger provider. It returns a client only when the
     * "EVENTS_SYNC_CONFIG" model exists and its enabled flag is true; a missing key or enabled =
     * false yields null.
     */
    private fun getEventSyncClient(
        frcHelper: FrcHelper,
        coroutineScope: CoroutineScope,
        coroutineContext: CoroutineContext,
        dbService: DBService
    ): EventsSyncClient? {
        val eventSyncClientAmplitude =
            frcHelper.getModel("EVENTS_SYNC_CONFIG", Config::class.java)
        return if (eventSyncClientAmplitude != null && eventSyncClientAmplitude.enabled)
            // Uses the CPU context and the app scope passed from providesAnalyticsHelper, and the
            // properties DAO from the database service.
            EventsSyncClientImpl(eventSyncClientAmplitude, coroutineScope, coroutineContext, dbService.getPropertiesDao())
        else null
    }

    @ApplicationScope
    @Provides
    fun providesNCFClient(): NCFClient = NcfClientImpl.getInstance()
    @ApplicationScope
    @Provides
    fun providesSettings(
        kvStorage: KVStorage,
        @Named("IO") ioContext: CoroutineContext,
    ) = Settings(kvStorage, ioContext)
    @ApplicationScope
    @Provides
    fun providesDefaultUrlResolver(frcHelper: FrcHelper,analyticsHelper: AnalyticsHelper): UrlResolver {
        return BaseUrlResolver(frcHelper,analyticsHelper)
    }
}
