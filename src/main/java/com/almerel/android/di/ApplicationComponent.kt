/*
 * Declares the Dagger graph for the whole application, assembled from the six listed modules.
 * Provision methods hand single objects to code that holds the component. The inject methods fill
 * the @Inject members of objects that are created outside the graph, such as services, workers and
 * the application. Bindings that share a type are kept apart by qualifiers, so each qualified
 * method reaches a different binding than its unqualified twin. Dagger generates
 * DaggerApplicationComponent from this interface, and buildApplicationComponent builds it.
 */
package com.almerel.android.di

import android.app.Application
import android.content.Context
import android.content.SharedPreferences

import com.almerel.android.EmployApp
import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.ScreenEventsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.di.annotation.ApplicationContext
import com.almerel.android.domain.handler.post.viewed.PostViewedReportHandler
import com.almerel.android.fcm.FcmService
import com.almerel.android.frc.FrcHelper
import com.almerel.android.locale.LocaleManager
import com.almerel.android.ncf.NCFClient
import com.almerel.android.network.component.ProductListingService
import com.almerel.android.network.state.NetworkStateMonitor
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.network.token.RefreshTokenWorker
import com.almerel.android.network.token.notification.INotificationToken
import com.almerel.android.repository.viewed.VideoViewedRepository
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.senbird.di.ChatModule
import com.almerel.android.service.CreateRequirementService
import com.almerel.android.service.PostImageCompressService
import com.almerel.android.service.PostVideoService
import com.almerel.android.storage.db.DBService
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.storage.session.SessionStorage
import com.almerel.android.ui.common.contacts.ContactSyncHelper
import com.almerel.android.ui.common.notifications.GetNotificationsPermission
import com.almerel.android.ui.filters.component.FilterBottomSheetManager
import com.almerel.android.ui.flow.post.ask.price.AskPriceFlow
import com.almerel.android.ui.home.v2.feed.component.ProductListingUiHandler
import com.almerel.android.ui.nudge.ProfileNudgeHandler
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.requirements.component.RequirementLeadStatusHandler
import com.almerel.android.ui.sharedfeed.actions.ShareActionFlow
import com.almerel.android.ui.v3.onboard.component.OnboardNavigator
import com.almerel.android.ui.video.provider.SingleVideoPlayer
import com.almerel.android.ui.video.provider.VideoPlayerPool
import com.almerel.android.url.UrlResolver
import com.almerel.android.util.glide.GlideAppModule
import com.almerel.android.util.resources.ResourcesProvider
import com.almerel.android.util.upload.image.ImageUploader
import com.almerel.android.util.userjourney.UserJourney
import com.almerel.android.util.weblinkpreview.WebLinkService

import dagger.Component

import javax.inject.Named

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.CoroutineScope

import okhttp3.OkHttpClient

import retrofit2.Retrofit

@Component(
    modules = [
        ApplicationModule::class,
        NetworkModule::class,
        VideoModule::class,
        LocaleManagerModule::class,
        ChatModule::class,
        DatabaseModule::class
    ]
)
/**
 * Bindings with this same scope are created once per component instance and are shared by every
 * caller.
 */
@ApplicationScope
interface ApplicationComponent {
    fun inject(handler: RefreshTokenHandler)
    fun inject(refreshTokenWorker: RefreshTokenWorker)
    /**
     * Provision methods expose bindings to code that cannot take them through constructor
     * injection.
     */
    fun apiServices() : ApiServices
    fun context(): Context
    fun sharedPreferences(): SharedPreferences
    fun singleVideoPlayer(): SingleVideoPlayer
    fun videoPlayerPool(): VideoPlayerPool
    fun imageUploader(): ImageUploader
    fun videoViewedRepository(): VideoViewedRepository
    fun remoteConfigHelper(): FrcHelper
    fun inject(service: FcmService)

    fun inject(app: EmployApp)

    fun inject(service: CreateRequirementService)

    fun inject(postImageCompressService: PostImageCompressService)

    fun inject(postVideoService: PostVideoService)

    fun senBirdHelper(): SendBirdHelper

    @ApplicationContext
    fun applicationContext(): Context

    @Named("kolo_application")
    fun getApplication(): Application

    /**
     * There are three OkHttpClient bindings, told apart only by their names. Each is configured in
     * the modules.
     */
    @Named("okhttp_client_Image")
    fun okHttpClientForImage(): OkHttpClient

    /**
     * This binding is distinct from the unqualified apiServices() above.
     */
    @Named("api_service_image")
    fun apiServiceForImage(): ApiServices

    @Named("okhttp_client_exoplayer")
    fun okHttpClientForExoplayer(): OkHttpClient

    @Named("okhttp_client")
    fun okHttpClient(): OkHttpClient

    /**
     * Retrofit is unqualified. Which OkHttpClient it uses is decided in the modules.
     */
    fun retrofit(): Retrofit

    /**
     * This scope is an application binding, so callers receive one shared instance per component.
     */
    @Named("app_coroutine_scope")
    fun getApplicationCoroutineScope(): CoroutineScope

    /**
     * IO, UI and CPU are three distinct CoroutineContext bindings. The name alone picks which
     * context a caller receives.
     */
    @Named("IO")
    fun asyncCoroutineContext(): CoroutineContext

    @Named("UI")
    fun uiCoroutineContext(): CoroutineContext

    @Named("CPU")
    fun cpuCoroutineContext(): CoroutineContext

    fun webLinkServices(): WebLinkService

    fun aggregatedEventsHelper(): AggregatedEventsHelper

    fun analyticsHelper(): AnalyticsHelper

    fun screenEventsHelper(): ScreenEventsHelper

    fun localeManager(): LocaleManager

    fun dbService(): DBService

    fun resourcesProvider(): ResourcesProvider

    fun inject(contactSyncHelper: ContactSyncHelper)

    fun inject(getNotificationsPermission: GetNotificationsPermission)

    fun userJourney(): UserJourney

    fun urlResolver(): UrlResolver

    fun kvStorage(): KVStorage

    fun sessionStorage(): SessionStorage

    fun notifTokenRegisterDelegate(): INotificationToken

    fun inject(filterFlow: FilterBottomSheetManager)

    fun onboardMainRepository(): OnboardMainRepository

    fun profileNudgeHandler(): ProfileNudgeHandler

    fun inject(productListingUiHandler: ProductListingUiHandler)

    fun ncfClient(): NCFClient

    fun productListingService(): ProductListingService

    fun askPriceFlow(): AskPriceFlow

    fun inject(reqLeadStatusHandler: RequirementLeadStatusHandler)

    fun onboardNavigator(): OnboardNavigator

    fun networkStateMonitor(): NetworkStateMonitor

    fun postViewedReportHandler(): PostViewedReportHandler

    fun inject(shareFlow: ShareActionFlow)

    /**
     * The instance is created outside the graph and gets its dependencies only through this call.
     */
    fun inject(glideAppModule: GlideAppModule)
}
