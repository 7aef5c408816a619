/*
 * Drives the launch screen from first attach to choosing the next screen. onAttachView does its
 * background work on ioContext: it loads remote config, refreshes the session for a signed-in user
 * and sets the analytics device properties, then asks the view on uiContext to handle its intent
 * data. findNextScreen filters and resolves any deeplink and picks the next activity and
 * onboarding type from stored profile data. It then hands the results back to the view on
 * uiContext. trackEventsAndData logs the app-open event, updates the session, credit and nudge
 * counters, and flushes aggregated events. All these steps share state through kvStorage keys such
 * as "user_access_key" and "user_profile".
 */
package com.almerel.android.ui.launch

import android.net.Uri
import com.almerel.android.EmployApp
import com.almerel.android.analytics.AggregatedEventsHelper
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.ad.AdUserPropertyProcessor
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.config.AppConfig
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.deeplink.url.UrlType
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.events.sync.data.NetworkConfig
import com.almerel.android.frc.FrcHelper
import com.almerel.android.locale.LocaleManager
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.model.User
import com.almerel.android.network.model.UserEventTrigger
import com.almerel.android.network.model.getPropertiesMap
import com.almerel.android.network.token.notification.INotificationToken
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.deeplink.getDeeplinkUrl
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.configurations.FeatureConfigurations
import com.almerel.android.ui.common.configurations.Settings
import com.almerel.android.ui.home.activity.HomeActivity
import com.almerel.android.ui.nudge.ProfileNudgeHandler
import com.almerel.android.ui.onboard.model.SignUpRequest
import com.almerel.android.ui.v3.onboard.activity.OnboardV3Activity
import com.almerel.android.url.UrlResolver
import com.almerel.android.url.addSource
import com.almerel.android.util.OnboardUtils
import com.almerel.android.util.extensions.isGuestUser as isGuestUserProfile
import com.almerel.android.util.extensions.isHomeOwner as isHomeOwnerProfile
import com.almerel.android.util.getAppFlavour
import com.almerel.android.util.isApiLevelOrAbove
import com.almerel.android.util.isGuestUser
import com.almerel.android.util.isHomeOwner
import com.almerel.android.util.isNotNullOrBlank
import com.almerel.android.util.isUserSP
import com.almerel.android.util.setStoragePermissionProperties
import com.almerel.android.util.userjourney.UserJourney
import com.webengage.sdk.android.Channel
import com.webengage.sdk.android.WebEngage
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import retrofit2.Retrofit

/**
 * Dependencies are injected, and the INotificationToken members are forwarded to
 * notificationTokenDelegate through Kotlin's `by` delegation. Work that touches the view is
 * switched to uiContext, and network or storage work runs on ioContext.
 */
class LaunchScreenPresenter @Inject constructor(
    private val kvStorage: KVStorage,
    @Named("UI") private val uiContext: CoroutineContext,
    @Named("IO") private val ioContext: CoroutineContext,
    private val urlResolver: UrlResolver,
    private val analyticsHelper: AnalyticsHelper,
    private val apiServices: ApiServices,
    private val frcHelper: FrcHelper,
    private val userJourney: UserJourney,
    private val localeManager: LocaleManager,
    private val profileNudgeHandler: ProfileNudgeHandler,
    private val aggregatedEventsHelper: AggregatedEventsHelper,
    private val adUserPropertyProcessor: AdUserPropertyProcessor,
    private val notificationTokenDelegate: INotificationToken,
    private val retrofit: Retrofit,
    private val settings: Settings
) : BaseCoroutinePresenter<LaunchScreenMvp.View>(uiContext),
    LaunchScreenMvp.Presenter,
    INotificationToken by notificationTokenDelegate {

    companion object {
        /**
         * Source tag that findNextScreen attaches to each deeplink it resolves.
         */
        const val DEEPLINK_DATA = "deeplink"
        const val EXTERNAL_DEEPLINK_DATA = "external_link"
    }

    /**
     * Shared helper for the app-open event and for events sent back by the session-count API.
     */
    private val eventsHelper = LaunchEventsHelper(analyticsHelper)

    /**
     * The IO block runs after the base class has attached the view, so presenterView is available
     * to the steps inside it.
     */
    override fun onAttachView(presenterView: LaunchScreenMvp.View) {
        super.onAttachView(presenterView)
        launch(ioContext) {
            // Feature configs are applied from the values frcHelper already holds before the
            // fetch; setExperimentUserProperties applies them again once a fetch activates new
            // values.
            FeatureConfigurations().handleFeatureConfigs(frcHelper)
            // A failed fetch is swallowed so the rest of the launch setup still runs.
            try {
                frcHelper.fetchAndActivate {
                    setExperimentUserProperties()
                }
            } catch (e: Exception) {
                // remote config fetch failures are ignored
            }
            // A stored access key marks a signed-in user. Only then are the session count, refresh
            // worker, token refresh and authenticated network config set up, so a guest skips all
            // four.
            kvStorage.getString("user_access_key")?.let {
                userJourney.updateSessionCount()
                presenterView.runRefreshWorker()
                refreshAccessTokenAndRegister()
                analyticsHelper.setNetworkConfig(NetworkConfig(retrofit, it))
            }
            analyticsHelper.setDeviceIdProperty(presenterView.getSavedDeviceId())
            setDeviceProperties()
            NavigationStateHandler.clear()
            registerWebEngagePushPermission()
            // The view is asked to handle its intent only after the token refresh and analytics
            // setup above have run.
            withContext(uiContext) {
                presenterView.handleIntentData()
            }
            // The WhatsApp opt-in is set on every attach, whether or not a user is signed in.
            WebEngage.get().user().setOptIn(Channel.WHATSAPP, true)
        }
    }

    /**
     * Decides where the launch goes: a sign-up screen for sign-in links, an external screen for
     * external links, or otherwise the activity chosen by getLaunchIntentInfo.
     */
    override fun findNextScreen(
        intentUrl: String?,
        keyIsFromFireBase: String?,
        intentSource: String?,
        notificationType: String?,
        campaignId: String?,
        keyIntentFrom: String?,
        hasStoragePermission: Boolean,
        deferredDeeplink: Boolean
    ) {
        // Only links that pass canHandleDeeplink are resolved; others become null and follow the
        // normal launch path. The raw intentUrl is still passed on for event logging and for the
        // external screen.
        val url = when {
            canHandleDeeplink(intentUrl) -> {
                intentUrl
            }
            else -> null
        }
        launch(ioContext) {
            // The raw intentUrl is saved even when canHandleDeeplink rejected it.
            if (deferredDeeplink) {
                kvStorage.saveString("deferred_deeplink", intentUrl)
            }
            // Case-insensitive, so "TRUE" also counts. A null key gives false through Kotlin's
            // nullable String.equals.
            val isFromFirebase = keyIsFromFireBase.equals("true", true)
            // Priority order: a WebEngage click wins over Firebase, which wins over intentSource.
            // For example, with webEngageClick set and keyIsFromFireBase "true", the source is
            // "web engage" while intentFrom below is still "firebase".
            val notificationSource = when {
                EmployApp.webEngageClick -> {
                    "web engage"
                }
                isFromFirebase -> {
                    "firebase"
                }
                else -> {
                    intentSource
                }
            }
            val intentFrom = if (isFromFirebase) {
                "firebase"
            } else {
                keyIntentFrom
            }
            // For an accepted link, ad user properties are recorded first, then the view's
            // processed form is resolved and tagged. The result is null when the view is detached
            // or the resolver returns null.
            val processIntentUrl = url?.let {
                adUserPropertyProcessor.addUserProperties(it)
                urlResolver.process(presenterView?.getProcessedDeeplinkUrl(url))?.let { resolved ->
                    resolved.addSource(DEEPLINK_DATA)
                }
            }
            // Sign-in links short-circuit: the sign-up screen is shown and neither
            // handleEventsAndData nor any next-screen call is made.
            if (processIntentUrl?.type == UrlType.SIGN_IN) {
                withContext(uiContext) {
                    presenterView?.showSignup()
                }
                return@launch
            }
            // Computed on IO before switching, because it reads storage and may start the profile
            // refresh.
            val launchIntentInfo = getLaunchIntentInfo()
            withContext(uiContext) {
                presenterView?.handleEventsAndData(
                    processIntentUrl,
                    intentUrl,
                    notificationType,
                    notificationSource,
                    campaignId,
                    intentFrom,
                    deferredDeeplink
                )
                // Only EXTERNAL links open the external screen, and they get the raw intentUrl.
                // Every other case, including no link at all, goes to showNextScreen with the
                // chosen class, the resolved Url and the onboarding type.
                if (processIntentUrl?.type == UrlType.EXTERNAL) {
                    DeviceLog.d(
                        "Deeplink",
                        "Splash Open External ${processIntentUrl?.type?.name} ${processIntentUrl?.id}"
                    )
                    presenterView?.showExternalScreen(intentUrl)
                } else {
                    DeviceLog.d(
                        "Deeplink",
                        "Splash Open Internal ${processIntentUrl?.type?.name} ${processIntentUrl?.id}"
                    )
                    presenterView?.showNextScreen(
                        launchIntentInfo.second,
                        processIntentUrl,
                        launchIntentInfo.first,
                        intentFrom,
                    )
                }
            }
        }
    }

    override fun trackEventsAndData(
        processIntentUrl: Url?,
        intentUrl: String?,
        notificationType: String?,
        notificationSource: String?,
        campaignId: String?,
        intentFrom: String?,
        deferredDeeplink: Boolean
    ) {
        // The steps run in order, so the flush happens after the app-open event, the counters and
        // any trigger events have been logged.
        launch(ioContext) {
            logAppOpen(
                processIntentUrl,
                notificationSource,
                notificationType,
                campaignId,
                intentUrl,
                deferredDeeplink
            )
            handleCounts()
            aggregatedEventsHelper.flushEvents()
        }
    }

    override fun isKoloAppLink(link: Uri?): Boolean =
        when {
            link?.scheme == "koloapp" -> {
                true
            }
            link?.scheme == "https" -> {
                link.host?.let { it == "koloapp.in" || it.endsWith(".koloapp.in") } == true
            }
            else -> false
        }

    /**
     * The steps run in sequence. The first two catch their own API failures, so the nudge counts
     * still update when the network fails.
     */
    private suspend fun handleCounts() {
        callSessionCountApi()
        setBalanceCredits()
        setNudgesSessionCount()
    }

    private fun logAppOpen(
        processIntentUrl: Url?,
        notificationSource: String?,
        notificationType: String?,
        campaignId: String?,
        intentUrl: String?,
        deferredDeeplink: Boolean
    ) {
        eventsHelper.logAppOpen(
            notificationSource,
            notificationType,
            campaignId,
            intentUrl,
            processIntentUrl,
            getDeeplinkTypeForUrl(processIntentUrl),
            deferredDeeplink
        )
    }

    /**
     * Maps the resolved link type to the deeplink label used in the app-open event. A null Url or
     * any unlisted type gives "generic", and REQ_BOARD and INTERESTS_BOARD share a label.
     */
    private fun getDeeplinkTypeForUrl(processIntentUrl: Url?): String {
        return when (processIntentUrl?.type) {
            UrlType.DISCOVER_POSTS, UrlType.DISCOVER_PEOPLE -> {
                "discover"
            }
            UrlType.USER_PROFILE_HANDLE, UrlType.USER_PROFILE, UrlType.USER_PROFILE_DETAILS -> {
                "user profile"
            }
            UrlType.POST, UrlType.POSTS_MIXED_CANVAS -> {
                "post"
            }
            UrlType.DISCUSSION_FEED, UrlType.DISCUSSION_DETAIL -> {
                "discussion"
            }
            UrlType.CREATE_POST -> {
                "create post"
            }
            UrlType.DESIGNS_BOARD -> {
                "system collection designs"
            }
            UrlType.PROFESSIONALS_BOARD -> {
                "system collection professionals"
            }
            UrlType.PRODUCTS_BOARD -> {
                "system collection products"
            }
            UrlType.REQ_BOARD, UrlType.INTERESTS_BOARD -> {
                "system collection requirements"
            }
            UrlType.PROJECTS_BOARD -> {
                "system collection projects"
            }
            else -> {
                "generic"
            }
        }
    }

    /**
     * Fetches the profile and the occupation list with the stored key and language, which defaults
     * to "en". It caches the profile fields and pushes analytics properties, then returns the
     * user. It returns null when there is no key or when any call fails, and a failure is reported
     * as non-fatal.
     */
    private suspend fun updateUserAttributes(): User? {
        try {
            val accessKey = kvStorage.getString("user_access_key")
                ?: return null
            val language = kvStorage.getString("language_key")
            val response = apiServices.getMyProfile(accessKey, language ?: "en")
            // Fetched before the user is checked; if this call throws, nothing below is cached.
            val occupation = apiServices.getOccupationList(accessKey, language ?: "en")
            response.user?.let {
                kvStorage.saveBoolean("user_onboarded", it.onboarded)
                kvStorage.saveModel("user_profile", it)
                kvStorage.saveString("user_address_key", it.address)
                // Each area pair is seeded only while its stored code is at most 0, so an area
                // already chosen is never overwritten. The two pairs are checked independently.
                it.areaCode?.toLong()?.let { areaCode ->
                    if (kvStorage.getLong("SAVED_AREA_CODE") <= 0) {
                        kvStorage.saveLong("SAVED_AREA_CODE", areaCode)
                        kvStorage.saveString("SAVE_AREA_LOCATION", it.area)
                    }
                    if (kvStorage.getLong("content_location_area_code") <= 0) {
                        kvStorage.saveLong("content_location_area_code", areaCode)
                        kvStorage.saveString("content_location_area_str", it.area)
                    }
                }
                // The flag is stored as false when the occupation data omits it.
                kvStorage.saveBoolean(
                    "is_shop_in_nav_enabled",
                    occupation.data.isShowShopInNav ?: false
                )

                analyticsHelper.setUserId(it.id)
                analyticsHelper.setUserProperties(
                    mapOf(
                        "language_group" to localeManager.getLocale(),
                        "appFlavour" to getAppFlavour(),
                        "content_location" to kvStorage.getString("content_location_area_str"),
                        "contactAccess"  to AppConfig.isContactPermissionGiven
                    )
                )
                
                // Both permission flags default to false when the view is detached.
                val hasImage = presenterView?.hasImageStoragePermission() ?: false
                analyticsHelper.setStoragePermissionProperties(hasImage, presenterView?.hasVideoStoragePermission() ?: false, )

                analyticsHelper.setUserProperties((it.getPropertiesMap()))
                analyticsHelper.setUserProperty("dataSaverMode", settings.getDataSaveMode())
                // The partner package is set only for SP users, with "not a member" when there is
                // no membership type.
                if (isUserSP(it)) {
                    val membershipType = it.membershipType
                    analyticsHelper.setUserProperty("partner_package_name", membershipType ?: "not a member")
                }
            }
            return response.user
        } catch (e: Exception) {
            L.trace("Get Profile Launch")
            L.nonFatal(e)
        }
        return null
    }

    /**
     * Returns the onboarding type and the activity to open. A HomeActivity result keeps the
     * initial NEW_USER type, because only the onboarding branches reassign it.
     */
    suspend fun getLaunchIntentInfo(): Pair<OnboardIntentType, Class<out Any>> {
        var onboardType = OnboardIntentType.NEW_USER
        val className = when(kvStorage.getString("user_access_key")) {
            null -> {
                onboardType = OnboardIntentType.GUEST_USER
                OnboardV3Activity::class.java
            }
            else -> {
                // The refresh is started but not awaited, so the decision below uses the profile
                // already stored. Refreshed data is written to storage only in the background.
                async {
                    updateUserAttributes()
                }
                val userInMemory = kvStorage.getModel("user_profile", User::class.java)
                val signUpRequest =
                    kvStorage.getModel(
                        "signUpRequest",
                        SignUpRequest::class.java
                    )

                val isUserGuest = userInMemory.isGuestUser()
                // isUserSP is updated only when a stored profile exists.
                userInMemory?.let {
                    profileNudgeHandler.isUserSP = !isUserGuest && !isHomeOwner(kvStorage)
                }
                val userCouldBePartiallyOnboarded =
                    OnboardUtils.isUserPartialOnboarded(
                        userInMemory,
                        signUpRequest,
                        kvStorage.getInt("USER_TYPE", -1)
                    )
                // A guest who has not partly onboarded goes to guest onboarding. A non-guest who
                // could not be partly onboarded goes to full onboarding. Everyone else goes to
                // HomeActivity.
                when {
                    isUserGuest && !OnboardUtils.isGuestUserPartialOnboarded(
                        userInMemory,
                        signUpRequest
                    ) -> {
                        onboardType = OnboardIntentType.GUEST_USER
                        OnboardV3Activity::class.java
                    }
                    !isUserGuest && !userCouldBePartiallyOnboarded -> {
                        onboardType = OnboardIntentType.ONBOARD
                        OnboardV3Activity::class.java
                    }
                    else -> {
                        HomeActivity::class.java
                    }
                }
            }
        }
        return Pair(onboardType, className)
    }

    private suspend fun setNudgesSessionCount() {
        // Incremented once per tracked launch; for example, a stored 4 becomes 5.
        val progressiveSignUpSessionCount =
            kvStorage.getLong("progressive_sign_up_session_count") + 1
        kvStorage.saveLong("progressive_sign_up_session_count", progressiveSignUpSessionCount)
        userJourney.updateUseCreditsNudgeCount()
        userJourney.updateNotificationPermissionCount()
    }

    /**
     * Publishes the server session count and applies any event trigger it returns. A missing key
     * returns without setting anything, while a failed call records -1.
     */
    private suspend fun callSessionCountApi() {
        try {
            val accessKey = kvStorage.getString("user_access_key")
                ?: return
            val response = apiServices.handleSessionCount(accessKey)
            analyticsHelper.setUserProperties(mapOf("sessionCount" to response.data.count))
            handleEventTrigger(response.data.userEventTrigger)
        } catch (e: Exception) {
            analyticsHelper.setUserProperties(mapOf("sessionCount" to -1))
        }
    }

    private suspend fun setBalanceCredits() {
        val user = kvStorage.getModel("user_profile", User::class.java)
        // Guests and home owners get no credit balance property at all.
        if (user.isGuestUserProfile() || user.isHomeOwnerProfile()) return
        try {
            val accessKey = kvStorage.getString("user_access_key")
                ?: return
            analyticsHelper.setUserProperty("credit_balance", apiServices.getCredits(accessKey).data.credits)
        } catch (e: Exception) {
            // -1 records that the credit lookup failed.
            analyticsHelper.setUserProperty("credit_balance", -1)
        }
    }

    /**
     * User properties from the trigger are applied before its events are logged; a null trigger
     * does nothing.
     */
    private fun handleEventTrigger(userEventTrigger: UserEventTrigger?) {
        userEventTrigger ?: return
        userEventTrigger.userProperties?.let {
            ConsoleLog.d("HANDLE_EVENT_TRIGGER", "user props $it")
            analyticsHelper.setUserProperties(it)
        }
        userEventTrigger.events?.forEach {
            ConsoleLog.d("HANDLE_EVENT_TRIGGER", "event ${it.name} :: ${it.properties}")
            eventsHelper.logEvent(it.name, it.properties)
        }
    }

    private fun setDeviceProperties() {
        analyticsHelper.setDeviceProperties(mapOf("versionCode" to "926", "versionNumber" to "0.2424.10"))
        // The screen resolution is null when the view is detached.
        analyticsHelper.setUserProperties(mapOf("screenResolution" to presenterView?.getScreenResolution()))
    }

    private fun isCategoryIntentDone() =
        kvStorage.getBoolean("signup_category_intent_complete")

    private fun canHandleDeeplink(url: String?): Boolean = when {
        url?.startsWith("koloapp://") == true || url?.startsWith("https://koloapp.in/") == true -> {
            true
        }
        else -> getDeeplinkUrl().any {
            url?.startsWith(it) == true
        }
    }

    /**
     * Launched in GlobalScope, so it is not tied to the presenter's scope. Each comma-separated
     * experiment name is trimmed and paired with its variant: "e1, e2" with variants a and b gives
     * ["e1_a", "e2_b"]. A blank list still sets an empty property.
     */
    fun setExperimentUserProperties() {
        GlobalScope.launch(ioContext) {
            FeatureConfigurations().handleFeatureConfigs(frcHelper)
            val experimentsAndVariant = frcHelper.getString("ABT_EXPERIMENTS")
            val list = if (experimentsAndVariant.isNotNullOrBlank()) {
                experimentsAndVariant.split(",")
                    .map { experimentName ->
                        val exp = experimentName.trim()
                        val variant = frcHelper.getString(exp)
                        "${exp}_$variant"
                    }
            } else {
                emptyList()
            }
            analyticsHelper.setUserProperty("abt_experiments", list)
        }
    }

    private fun registerWebEngagePushPermission() {
        // Applies only on API 33 and above, where notification permission is granted at runtime. A
        // detached view counts as not enabled.
        if (isApiLevelOrAbove(33)) {
            WebEngage.get().user().setDevicePushOptIn(presenterView?.isNotificationEnabled() == true)
        }
    }
}
