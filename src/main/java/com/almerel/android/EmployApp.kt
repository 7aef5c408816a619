/*
 * Application class that builds the dependency graph and starts the SDKs at process start, then
 * reacts when the whole process moves to the foreground or background. onCreate builds and injects
 * applicationComponent before doAppSetUp, which assigns screenTracker on the main thread and moves
 * slower setup to Dispatchers.IO. Process ON_RESUME and ON_PAUSE log analytics, save or restore
 * the navigation event stack through EventStackStorageHandler, and flush aggregated time-spent
 * events. Companion flags hold the background state and the last push click for other code to
 * read. logout stops chat and token refresh, clears stored data and restarts at the splash screen.
 */
package com.almerel.android

import android.content.Context
import android.content.Intent
import androidx.appcompat.app.AppCompatDelegate
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.ProcessLifecycleOwner
import androidx.multidex.MultiDexApplication
import com.facebook.FacebookSdk
import com.facebook.LoggingBehavior
import com.facebook.appevents.AppEventsLogger
import com.google.firebase.messaging.FirebaseMessaging
import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.analytics.EventStackStorageHandler
import com.almerel.android.analytics.ScreenTracker
import com.almerel.android.analytics.ScreenTrackerImpl
import com.almerel.android.analytics.util.isEventStackEmpty
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.di.ApplicationComponent
import com.almerel.android.di.buildApplicationComponent
import com.almerel.android.navigation.NavigationStateHandler
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.senbird.SendBirdHelper
import com.almerel.android.startup.DeferredStartup
import com.almerel.android.tools.log.ConsoleLog
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.contacts.ContactSyncHelper
import com.almerel.android.ui.feeds.FeedSessionStorage
import com.almerel.android.ui.home.v2.feed.component.RecyclerViewStorage
import com.almerel.android.ui.launch.SplashActivity
import com.almerel.android.utils.thread.SingleThreadExecutor
import com.webengage.sdk.android.WebEngage
import com.webengage.sdk.android.WebEngageActivityLifeCycleCallbacks
import com.webengage.sdk.android.WebEngageConfig
import com.webengage.sdk.android.actions.render.PushNotificationData
import com.webengage.sdk.android.callbacks.PushNotificationCallbacks
import com.yariksoffice.lingver.Lingver
import java.lang.ref.WeakReference
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

private const val TAG = "EmployApp"

/**
 * Registered in onCreate as the process lifecycle observer and as the WebEngage push callback, and
 * removed from both in onTerminate.
 */
class EmployApp : MultiDexApplication(),
    LifecycleObserver,
    PushNotificationCallbacks {

    companion object {
        /**
         * Reading this before onCreate assigns it throws UninitializedPropertyAccessException.
         */
        lateinit var applicationComponent: ApplicationComponent
        /**
         * Starts false, so the first ON_RESUME after launch skips the "app resume" event and the
         * contact sync; only a resume that follows an ON_PAUSE runs them.
         */
        var isInBackground = false
        /**
         * These three are set by onPushNotificationClicked and are never reset in this class.
         */
        var webEngageClick: Boolean = false
        var webEngageCampaignId: String? = null
        var webEngageType: String? = null
        private const val EXPERIMENT_ID = "experimentId"
    }

    /**
     * Created lazily by syncContacts() and nulled by its own completion callback, so the next
     * resume builds a fresh helper.
     */
    private var syncContacts: ContactSyncHelper? = null
    private var eventStackStorageHandler: EventStackStorageHandler? = null

    @Inject
    lateinit var sendBirdHelper: SendBirdHelper

    @Inject
    lateinit var analyticsHelper: AnalyticsHelper

    lateinit var screenTracker: ScreenTracker

    override fun onCreate() {
        super.onCreate()

        //lifecycle observer
        ProcessLifecycleOwner.get().lifecycle.addObserver(this)
        //initializing push callbacks
        WebEngage.registerPushNotificationCallback(this)

        // Must be built and injected before doAppSetUp, which reads applicationComponent.
        applicationComponent = buildApplicationComponent()
        // Fills the @Inject fields sendBirdHelper and analyticsHelper, which the lifecycle and
        // logout methods use.
        applicationComponent.inject(this)

        doAppSetUp()

        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)

        Lingver.init(this)

        DeviceLog.init(this)

        RecyclerViewStorage.getInstance()?.init(this)

        SingleThreadExecutor.getInstance()?.init()

        // NavigationStateHandler's activity listener sees every activity's lifecycle, which
        // getStackData later relies on.
        registerActivityLifecycleCallbacks(NavigationStateHandler.activityListener)
        //save the event stack whenever the navigation handler asks for it
        NavigationStateHandler.onSaveStackListener = {
            GlobalScope.launch(Dispatchers.IO) {
                // Runs on IO because saveEventsStack suspends and writes through the key-value
                // storage.
                saveEventsStack()
            }
        }
    }

    @OnLifecycleEvent(Lifecycle.Event.ON_RESUME)
    fun onMoveToForeground() {
        // True only after an earlier ON_PAUSE, so a cold start logs no resume.
        if (isInBackground) {
            analyticsHelper.logEvent(
                "app resume",
                mapOf("is_event_stack_empty" to isEventStackEmpty())
            )

            syncContacts()
        }
        // The stored stack is read twice: once for the debug log and once for the restore. It is
        // restored only when isEventStackEmpty() holds, so an in-memory stack is never replaced.
        GlobalScope.launch(Dispatchers.IO) {
            ensureEventStackStorageHandler()
            val storedStack = eventStackStorageHandler?.getStack()
            ConsoleLog.d(TAG, "event stack = ${storedStack?.toString()}")
            if (isEventStackEmpty()) {
                NavigationStateHandler.restoreStack(eventStackStorageHandler?.getStack())
            }
        }

        // Starts the timing that calculateTimeSpent reads on the next pause.
        screenTracker.onResume()
        // Cleared after the check above so that the next pause logs "app background".
        isInBackground = false

        applicationComponent.screenEventsHelper().onAppEntered()

    }

    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onMoveToBackground() {
        // Saving and flushing share one IO coroutine; flushEventsSync suspends, so the flush
        // starts only after the stack is stored.
        GlobalScope.launch(Dispatchers.IO) {
            // cache stack for restoring after resume
            saveEventsStack()
            val aggregatedEventsHelper = applicationComponent.aggregatedEventsHelper()

            aggregatedEventsHelper.flushEventsSync(
                "totalTimeSpent" to screenTracker.calculateTimeSpent()
            )
        }
        // A repeated ON_PAUSE without a resume between them logs "app background" once.
        if (!isInBackground) {
            analyticsHelper.logEvent("app background")
        }
        isInBackground = true

        applicationComponent.screenEventsHelper().onAppExited()

    }

    private fun doAppSetUp() {
        initializeFbSdk()
        // DeferredStartup gets the context only through a WeakReference.
        val applicationContext = WeakReference(applicationContext)
        // screenTracker is assigned here on the main thread, before the first ON_RESUME reads it.
        screenTracker = ScreenTrackerImpl(
            "totalTimeSpent",
            applicationComponent.screenEventsHelper()
        )
        // Runs off the main thread, so this setup may finish after the first activity has started.
        GlobalScope.launch(Dispatchers.IO) {
            DeferredStartup.initialize(applicationContext)
            initializeWebEngage()
        }
    }

    /**
     * Builds the push config, registers WebEngage's activity callbacks, then hands the Firebase
     * messaging token to WebEngage once the token task completes.
     */
    private fun initializeWebEngage() {
        val webengageConfig = WebEngageConfig.Builder()
            .setPushSmallIcon(R.drawable.ic_notification_icon)
            .setPushLargeIcon(R.drawable.ic_notification_large)
            .setWebEngageKey("YOUR_WEBENGAGE_LICENSE_CODE")
            .setDebugMode(false)
            .build()

        registerActivityLifecycleCallbacks(
            WebEngageActivityLifeCycleCallbacks(
                this,
                webengageConfig
            )
        )

        // The listener also runs when the task fails; it.result then throws, and the catch below
        // reports that as non-fatal.
        FirebaseMessaging.getInstance().token.addOnCompleteListener {
            try {
                WebEngage.get().setRegistrationID(it.result)
            } catch (e: java.lang.Exception) {
                L.trace("Launch notif token")
                L.nonFatal(e)
            }
        }
    }

    private fun initializeFbSdk() {
        AppEventsLogger.activateApp(this)
        FacebookSdk.setIsDebugEnabled(false)
        FacebookSdk.addLoggingBehavior(LoggingBehavior.APP_EVENTS)
    }

    /**
     * first sets the session expired flag true/false and
     * then it will logout
     * it will always remove sendbird and refresh token service
     * if the session is valid and logout is requested, makes the api call
     */
    fun logout(sessionExpired: Boolean, doLogout: Boolean = false) {
        // These three steps run synchronously on the caller's thread; everything after them runs
        // in a coroutine.
        sendBirdHelper.disconnect()
        sendBirdHelper.logout()
        RefreshTokenHandler.getInstance()?.stopRefreshWorker(this)

        // No dispatcher is given, so this coroutine runs on Dispatchers.Default.
        GlobalScope.launch {
            try {
                // The server call happens only for a valid session with doLogout set;
                // logout(false) alone skips it because doLogout defaults to false.
                if (!sessionExpired && doLogout) {
                    applicationComponent.apiServices().logout(
                        applicationComponent.kvStorage()
                            .getString("user_access_key").orEmpty()
                    )
                    FeedSessionStorage.clearData()
                }
            } catch (e: Exception) {
                // A failed server logout is only reported, and local cleanup below still runs.
                L.trace("Global logout")
                L.nonFatal(e)
            }

            val kvStorage = applicationComponent.kvStorage()

            // clear saved data, then keep whether the session expired
            kvStorage.clearAll()
            // Written after clearAll so the flag survives the wipe for the next launch.
            kvStorage.saveBoolean("_user_session_expired", sessionExpired)

            applicationComponent.analyticsHelper().clearUserProperties()
            applicationComponent.analyticsHelper().createAnonymousUser()
            applicationComponent.onboardMainRepository().logout()
            applicationComponent.dbService().getPropertiesDao().apply {
                deleteUserProperties()
                deleteDeviceProperties()
            }

            // display splash screen
            val intent = Intent(applicationContext, SplashActivity::class.java)
            // The flags start at 0 and the three constants are distinct bits, so += gives the same
            // value as a bitwise or; adding the same flag twice would corrupt it.
            intent.flags += Intent.FLAG_ACTIVITY_CLEAR_TOP
            intent.flags += Intent.FLAG_ACTIVITY_NEW_TASK
            intent.flags += Intent.FLAG_ACTIVITY_CLEAR_TASK
            intent.putExtra("intent_expired_flag", sessionExpired)
            // Starting an activity from the Application context needs FLAG_ACTIVITY_NEW_TASK,
            // which is set above.
            startActivity(intent)
        }
    }

    /**
     * Android doesn't call onTerminate on production devices, so this cleanup isn't reached there.
     */
    override fun onTerminate() {
        super.onTerminate()
        // unregister the push notification callbacks
        WebEngage.unregisterPushNotificationCallback(this)
        // the process lifecycle observer is removed only here, not on a configuration change
        ProcessLifecycleOwner.get().lifecycle.removeObserver(this)
        applicationComponent.videoPlayerPool().releasePlayersFromPool()
    }

    override fun onPushNotificationShown(
        context: Context?,
        pushNotificationData: PushNotificationData?,
    ) {
    }

    /**
     * Records that a push was clicked, its type, the rating-dialog request and the campaign id,
     * then returns false.
     */
    override fun onPushNotificationClicked(
        context: Context?,
        pushNotificationData: PushNotificationData?,
    ): Boolean {
        webEngageClick = true
        webEngageType =
            pushNotificationData?.customData?.getString("webengageType")
        var showRatingDialogValue =
            pushNotificationData?.customData?.getString("show_rating_dialog")
        // The nullable String equals extension returns false for null, so only the exact text
        // "true" sets the flag; nothing here sets it back.
        if (showRatingDialogValue.equals("true", false)) {
            FeedSessionStorage.showInAppReview = true
        }
        // If reading the payload throws, webEngageCampaignId keeps its previous value.
        try {
            webEngageCampaignId = getWebEngageCampaignId(pushNotificationData)
        } catch (e: Exception) {
        }
        return false
    }

    override fun onPushNotificationActionClicked(
        context: Context?,
        pushNotificationData: PushNotificationData?,
        buttonId: String?,
    ): Boolean {
        // Action-button clicks are treated like a tap on the notification body; buttonId is
        // ignored.
        return onPushNotificationClicked(context, pushNotificationData)
    }

    override fun onPushNotificationDismissed(
        context: Context?,
        pushNotificationData: PushNotificationData?,
    ) {
    }

    override fun onPushNotificationReceived(
        context: Context?,
        pushNotificationData: PushNotificationData?,
    ): PushNotificationData? {
        // Passes the payload back unchanged.
        return pushNotificationData
    }

    private fun syncContacts() {
        if (syncContacts == null) {
            // The completion callback destroys the helper and clears the field, so each resume
            // after a finished sync starts a new one.
            syncContacts = ContactSyncHelper(this) {
                syncContacts?.destroy()
                syncContacts = null
            }
        }
        syncContacts?.sync()
    }

    override fun onLowMemory() {
        super.onLowMemory()
        ConsoleLog.d(TAG, "onLowMemory")
    }

    private fun ensureEventStackStorageHandler() {
        // Built lazily because both the IO coroutines and saveEventsStack need it, and it needs
        // the injected kvStorage.
        if (eventStackStorageHandler == null) {
            eventStackStorageHandler = EventStackStorageHandler(applicationComponent.kvStorage())
        }
    }

    suspend fun saveEventsStack() {
        ensureEventStackStorageHandler()
        val stackData = NavigationStateHandler.getStackData()
        // An empty stack with no always-propagating properties is not stored, so an earlier saved
        // stack is left in place rather than overwritten.
        if (stackData.stack.isEmpty() && stackData.alwaysPropagatingProperties.isEmpty()) {
            return
        }
        eventStackStorageHandler?.storeStack(stackData)
    }

    private fun getWebEngageCampaignId(pushNotificationData: PushNotificationData?): String? {
        // Keeps the text before the first "||": "abc||v2" gives "abc", and a value without the
        // separator is returned whole. Exceptions are caught in onPushNotificationClicked.
        return pushNotificationData?.pushPayloadJSON?.getString(EXPERIMENT_ID)?.split("||")?.first()
    }
}
