/*
 * Launch activity that works out where a launch should go and opens that screen after the splash
 * animation. handleIntentData looks for a link in this order: a Facebook app link on the intent, a
 * Facebook deferred link inside a five-second window, a Firebase dynamic link, and finally the
 * intent's own data or extras. The link is passed to presenter.findNextScreen, which answers
 * through showNextScreen, showExternalScreen or showSignup. nextIntent and goToNextScreen handle
 * the race with the animation: whichever comes second, the Intent or the animation end, starts the
 * activity. isTimerRunning makes sure only one of the Facebook deferred callback or the timer
 * continues the lookup.
 */
package com.almerel.android.ui.launch

import android.animation.Animator
import android.content.Intent
import android.net.Uri
import android.os.CountDownTimer
import androidx.core.app.NotificationManagerCompat
import com.facebook.FacebookSdk
import com.facebook.applinks.AppLinkData
import com.google.firebase.dynamiclinks.FirebaseDynamicLinks
import com.almerel.android.EmployApp
import com.almerel.android.base.BaseActivity
import com.almerel.android.constants.MilliSecondsTimeConstants
import com.almerel.android.databinding.ActivitySplashBinding
import com.almerel.android.deeplink.handler.Url
import com.almerel.android.device.log.DeviceLog
import com.almerel.android.domain.model.OnboardIntentType
import com.almerel.android.navigation.NavigationStackStorage
import com.almerel.android.network.token.RefreshTokenConfig
import com.almerel.android.network.token.RefreshTokenHandler
import com.almerel.android.tools.constant.REFRESH_INTERVAL_UNIT
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.contacts.ContactSyncHelper
import com.almerel.android.ui.common.contacts.data.ContactSyncResult
import com.almerel.android.ui.common.permission.hasImageStoragePermission
import com.almerel.android.ui.common.permission.hasStoragePermission
import com.almerel.android.ui.common.permission.hasVideoStoragePermission
import com.almerel.android.ui.launch.di.DaggerLaunchComponent
import com.almerel.android.ui.launch.di.LaunchComponent
import com.almerel.android.ui.navigation.onboard.OnboardNavigation
import com.almerel.android.util.getScreenResolutionString
import com.almerel.android.util.getSecureDeviceId
import com.almerel.android.util.deeplink.processDeeplinkUrl
import javax.inject.Inject
import kotlin.LazyThreadSafetyMode

class SplashActivity : BaseActivity(), LaunchScreenMvp.View {

    /**
     * The component is built when the activity is constructed. injectThis uses it to fill
     * presenter, so presenter must not be used before injection has run.
     */
    val component: LaunchComponent = DaggerLaunchComponent.builder()
        .applicationComponent(EmployApp.applicationComponent)
        .build()

    @Inject
    lateinit var presenter: LaunchScreenMvp.Presenter

    override val binding: ActivitySplashBinding by lazy(LazyThreadSafetyMode.NONE) {
        ActivitySplashBinding.inflate(layoutInflater)
    }

    /**
     * Stays null until the animation ends with no Intent ready. After that, every show call starts
     * its Intent right away.
     */
    private var goToNextScreen: ((Intent) -> Unit)? = null
    /**
     * Holds the most recent Intent decided by the presenter, so that onAnimationEnd can start it
     * if it arrived first.
     */
    private var nextIntent: Intent? = null
    private var syncContacts: ContactSyncHelper? = null
    /**
     * Stays true only while the five-second window is open. A deferred Facebook answer that comes
     * after the window closes is dropped.
     */
    private var isTimerRunning = false
    private var timer: CountDownTimer? = null

    override fun onAfterCreate() {
        // The navigation stack is cleared before the presenter is attached, so the new launch does
        // not see screens from earlier.
        NavigationStackStorage.clear()
        presenter.onAttachView(this)
        syncContacts()

        binding.animatedView.addAnimatorListener(object : Animator.AnimatorListener {
            override fun onAnimationRepeat(animation: Animator) {}

            override fun onAnimationEnd(animation: Animator) {
                // The animation ended before the presenter decided, so the start is stored and
                // runs later from showNextScreen or showExternalScreen.
                if (nextIntent == null) {
                    // The next screen is not known yet; open it as soon as it is
                    goToNextScreen = {
                        try {
                            startActivity(it)
                            finish()
                        } catch (e: Exception) {
                            // If the Intent cannot be started, findNextScreen is asked again with
                            // no link data, so a default destination can be picked.
                            presenter.findNextScreen(null, null, null, null, null, null,false,false)
                            logUnableToOpenDeeplink(e)
                        }
                    }
                } else {
                    try {
                        nextIntent?.let {
                            startActivity(it)
                            finish()
                        }
                    } catch (e: Exception) {
                        presenter.findNextScreen(null, null, null, null, null, null,false,false)
                        logUnableToOpenDeeplink(e)
                    }
                }
            }

            override fun onAnimationCancel(animation: Animator) {}

            override fun onAnimationStart(animation: Animator) {}
        })

    }

    /**
     * The activity's intent is replaced first, so that getIntentUrl and the extra reads in
     * showNextScreen see the new launch data.
     */
    override fun onNewIntent(newIntent: Intent) {
        super.onNewIntent(newIntent)
        intent = newIntent
        onAfterCreate()
    }

    override fun injectThis() {
        component.inject(this)
    }

    override fun runRefreshWorker() {
        applicationContext?.let { context ->
            RefreshTokenHandler.getInstance()?.runRefreshWorker(
                context,
                RefreshTokenConfig(10L, REFRESH_INTERVAL_UNIT)
            )
        }
    }

    override fun handleIntentData() {
        fetchFacebookDeeplink()
    }

    private fun fetchFacebookDeeplink() {

        FacebookSdk.setAdvertiserIDCollectionEnabled(true)

        // Reads app link data from this activity's current intent. The result is null when the
        // intent carries none.
        val facebookResolvedAppLink: AppLinkData? =
            AppLinkData.createFromActivity(this)

        if (facebookResolvedAppLink != null) {
            if (presenter.isKoloAppLink(facebookResolvedAppLink.targetUri)) {
                showNextScreen(
                    facebookResolvedAppLink.targetUri.toString(),
                    // The SDK also returns the intent's own data: a tapped link is not deferred.
                    deferredDeeplink = facebookResolvedAppLink.targetUri != intent.data
                )
                // A matching link ends the lookup, so neither the timer nor the deferred fetch
                // starts.
                return
            }
        }

        // Falls back to the Firebase dynamic link if Facebook does not answer in time
        initTimer()

        AppLinkData.fetchDeferredAppLinkData(
            this@SplashActivity
        ) { appLinkData: AppLinkData? ->
            if (isTimerRunning) {
                // The timer is stopped and the flag is cleared, so the timer's onFinish cannot
                // also start the Firebase lookup.
                cancelTimer()
                val facebookAppLink = appLinkData?.targetUri
                if (facebookAppLink != null) {
                    showNextScreen(
                        facebookAppLink.toString(),
                        deferredDeeplink = true
                    )
                } else {
                    fetchFirebaseDynamicDeeplink()
                }
            }
        }
    }

    private fun fetchFirebaseDynamicDeeplink() {
        // The listeners are tied to this activity, so they are not called after the activity
        // stops.
        FirebaseDynamicLinks.getInstance().getDynamicLink(intent)
            .addOnSuccessListener(this) { pendingDynamicLinkData ->

                if (pendingDynamicLinkData != null) {
                    val firebaseAppLink = pendingDynamicLinkData.link

                    if (firebaseAppLink != null) {
                        showNextScreen(firebaseAppLink.toString(), deferredDeeplink = true)
                    } else {
                        // With no link, showNextScreen falls back to getIntentUrl, and
                        // deferredDeeplink stays false.
                        showNextScreen()
                    }

                } else {
                    showNextScreen()
                }
            }
            .addOnFailureListener(this) {
                // A failed lookup is handled the same way as no link.
                showNextScreen()
            }
    }

    override fun handleEventsAndData(
        processIntentUrl: Url?,
        intentUrl: String?,
        notificationType: String?,
        notificationSource: String?,
        campaignId: String?,
        intentFrom: String?,
        deferredDeeplink: Boolean
    ) {
        presenter.trackEventsAndData(
            processIntentUrl,
            intentUrl,
            notificationType,
            notificationSource,
            campaignId,
            intentFrom,
            deferredDeeplink
        )
    }

    override fun showNextScreen(
        clazz: Class<*>,
        processIntentUrl: Url?,
        onboardIntentType: OnboardIntentType,
        intentFrom: String?
    ) {
        // Each call replaces nextIntent, so if the presenter answers more than once before the
        // animation ends, only the last answer is used.
        nextIntent = Intent(applicationContext, clazz).let {
            //this is Url
            it.putExtra("intent_url_data", processIntentUrl)
            //expired flag
            val expiredFlag = intent.getBooleanExtra("intent_expired_flag", false)
            it.putExtra("intent_expired_flag", expiredFlag)

            //onboard flow type
            it.putExtra("ONBOARD_INTENT_TYPE", onboardIntentType.ordinal)

            //save intent source
            it.putExtra("from", intentFrom ?: "deeplink")
            it
        }

        // Nothing starts here until the animation has set goToNextScreen.
        goToNextScreen?.invoke(nextIntent as Intent)
    }

    override fun showExternalScreen(intentUrl: String?) {
        // The link is opened with ACTION_VIEW, so any app that handles the URI can take it. The
        // start still waits for the animation to end.
        val intent = Intent(Intent.ACTION_VIEW, Uri.parse(intentUrl))
        nextIntent = intent
        goToNextScreen?.invoke(intent)
    }

    override fun showSignup() {
        // Starts signup and finishes at once, without waiting for the splash animation.
        OnboardNavigation.startSignupFlow(this@SplashActivity, false)
        finish()
    }


    override fun hasImageStoragePermission(): Boolean {
        return hasImageStoragePermission(this)
    }

    override fun hasVideoStoragePermission(): Boolean {
        return hasVideoStoragePermission(this)
    }

    override fun getProcessedDeeplinkUrl(intentUrl: String?): String? {
        return processDeeplinkUrl(intentUrl)
    }

    override fun getScreenResolution(): String {
        return getScreenResolutionString(resources)
    }

    override fun isNotificationEnabled(): Boolean {
        return NotificationManagerCompat.from(this).areNotificationsEnabled()
    }

    override fun getSavedDeviceId(): String? {
        return getSecureDeviceId()
    }


    override fun onDestroy() {
        // The view is detached before super.onDestroy, so the presenter stops calling back into
        // this activity.
        presenter.onDetachView()
        super.onDestroy()
    }

    /**
     * Called with no arguments, it uses the intent's own URL and marks the link as not deferred.
     */
    private fun showNextScreen(url: String? = null, deferredDeeplink: Boolean = false) {
        val intentUrl = url ?: getIntentUrl()

        DeviceLog.d(
            "Deeplink",
            "********APP LAUNCH******\n showNextScreen $intentUrl"
        )

        val isFromFireBaseKey = intent.getStringExtra("is_from_firebase")
        // The notification_source extra becomes the presenter's intentSource argument.
        // is_from_firebase becomes keyIsFromFireBase.
        val notificationSourceKey = intent.extras?.getString("notification_source")
        val notificationTypeKey = intent.extras?.getString("notification_type")
        val notificationCampaignIdKey = intent.extras?.getString("campaign_id")
        val keyIntentFrom = intent.getStringExtra("from")
        val isStoragePermissionKey = hasStoragePermission(this)

        presenter.findNextScreen(
            intentUrl,
            isFromFireBaseKey,
            notificationSourceKey,
            notificationTypeKey,
            notificationCampaignIdKey,
            keyIntentFrom,
            isStoragePermissionKey,
            deferredDeeplink
        )
    }

    /**
     * Order of priority: the data URI, then the "deeplink" extra, then the "external_link" extra.
     * For example, if data is null and both extras are set, "deeplink" wins. Returns null when
     * none of these is present.
     */
    private fun getIntentUrl(): String? {
        val intentUrlData = intent.data
        return when {
            intentUrlData != null -> {
                intentUrlData.toString()
            }
            intent.getStringExtra("deeplink") != null -> {
                intent.getStringExtra("deeplink")
            }
            else -> {
                intent.getStringExtra("external_link")
            }
        }
    }

    internal fun logUnableToOpenDeeplink(exception: Exception) {
        L.trace("Unable to open deeplink")
        L.nonFatal(exception)
    }

    private fun syncContacts() {
        // Returns early while a sync is still running. The result callback sets the field back to
        // null, so a later onAfterCreate can start a new sync.
        if (syncContacts != null) return
        syncContacts = ContactSyncHelper(this) { _: ContactSyncResult ->
            syncContacts?.destroy()
            syncContacts = null
        }
        syncContacts?.sync()
    }

    private fun initTimer() {
        // Any earlier timer is stopped first, so only one countdown is active at a time.
        cancelTimer()
        isTimerRunning = true
        // Runs for FIVE_SECOND and ticks every ONE_SECOND. The ticks do nothing; only the finish
        // matters.
        timer = object : CountDownTimer(
            MilliSecondsTimeConstants.FIVE_SECOND,
            MilliSecondsTimeConstants.ONE_SECOND
        ) {

            override fun onTick(countdown: Long) {}
            override fun onFinish() {
                // Facebook did not answer in time, so isTimerRunning is cleared to drop a late
                // callback before moving on to Firebase.
                cancelTimer()
                fetchFirebaseDynamicDeeplink()
            }
        }
        timer?.start()
    }

    private fun cancelTimer() {
        isTimerRunning = false
        timer?.cancel()
        timer = null
    }
}
