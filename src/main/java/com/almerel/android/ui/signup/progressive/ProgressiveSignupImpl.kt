/*
 * Decides, after a ten-second delay, which progressive sign-up bottom sheet a guest user should
 * see, and shows it in the given container. showNextStep arms a countdown whose finish calls
 * startProcess. startProcess reads a flag, the stored profile and a session counter from key-value
 * storage to choose the language sheet or the user-type sheet. Each sheet is driven by a handler
 * that is created on first use and then reused, and its completion callback is forwarded to the
 * registered SignUpEventListener. destroy cancels any pending countdown.
 */
package com.almerel.android.ui.signup.progressive

import android.os.CountDownTimer
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.ncf.NCFClient
import com.almerel.android.network.model.User
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.ui.onboard.repository.OnboardMainRepository
import com.almerel.android.ui.signup.progressive.userLanguage.UserLanguageSelectionHandler
import com.almerel.android.ui.signup.progressive.usertype.UserTypeSelectionHandler
import com.almerel.android.util.isGuestUser

import java.util.concurrent.TimeUnit

import javax.inject.Inject
import javax.inject.Named

import kotlin.coroutines.CoroutineContext

class ProgressiveSignupImpl @Inject constructor(
    private val kvStorage: KVStorage,
    private val apiServices: ApiServices,
    @param:Named("IO")
    private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: OnboardMainRepository,
    private val ncfClient: NCFClient,
) : ProgressiveSignup {
    private var eventListener: SignUpEventListener? = null
    /**
     * Holds the pending countdown; only one is armed at a time, so a new showNextStep call
     * replaces it.
     */
    private var timer: CountDownTimer? = null
    /**
     * Created lazily on the first language prompt and kept afterwards, so later prompts reuse the
     * activity and source captured at that first creation; the user-type handler below follows the
     * same rule.
     */
    private var userLanguageSelection: UserLanguageSelectionHandler? = null
    private var userTypeSelection: UserTypeSelectionHandler? = null

    override fun showNextStep(
        activity: AppCompatActivity,
        container: ViewGroup,
        source: String,
        showImmediately: Boolean,
    ) {
        // Cancelling first means repeated calls restart the ten-second wait instead of stacking
        // several prompts.
        timer?.cancel()
        val runnable = Runnable {
            startProcess(activity, container, source, showImmediately = false)
        }
        // Counts down ten seconds with one-second ticks; the ticks are ignored and only the finish
        // triggers the check.
        timer = object :
            CountDownTimer(TimeUnit.SECONDS.toMillis(10), TimeUnit.SECONDS.toMillis(1)) {
            override fun onTick(millisUntilFinished: Long) {}
            override fun onFinish() {
                runnable.run()
            }
        }

        timer?.start()
    }

    override fun setEventListener(listener: SignUpEventListener) {
        eventListener = listener
    }

    override fun destroy() {
        // Stops a countdown that has not finished, so startProcess will not run afterwards;
        // handlers and the listener that were already created are kept.
        timer?.cancel()
        timer = null
    }

    private fun startProcess(
        activity: AppCompatActivity,
        container: ViewGroup,
        source: String,
        showImmediately: Boolean = false,
    ) {
        // The language handler writes this flag as true once its nudge is reported shown, so until
        // then every run ends at the language sheet.
        val languageFlow = kvStorage.getBoolean("progressive_sign_up_language_flag")

        // If language flag is false, we should only show language bottomsheet.
        if (!languageFlow) {
            showLanguageSelection(activity, container, source, showImmediately)
            return
        }
        // Without a stored profile, or for a non-guest user, nothing is shown.
        val user = kvStorage.getModel("user_profile", User::class.java) ?: return
        if (!user.isGuestUser()) {
            return
        }

        val language: String? = kvStorage.getStringOrNull("language_key")
        val sessionCount = kvStorage.getLong("progressive_sign_up_session_count", 0)

        // Language counts as known if either local storage or the profile has one; the language
        // sheet is shown again only when both are missing.
        if (language == null && user.language == null) {
            showLanguageSelection(activity, container, source, showImmediately)
        } else if (user.professionId == null || user.professionId == 0) {
            // Long % Float gives a Float, so only counts 1, 3 and 5 pass: for 3, 3 % 2f is 1f and
            // 3 < 6; 4 gives 0f, and 7 fails the bound.
            if (sessionCount < 6 && sessionCount % 2f == 1f)
                showUserTypeSelection(activity, container, source, showImmediately)
        }
    }

    private fun showLanguageSelection(
        activity: AppCompatActivity,
        container: ViewGroup,
        source: String,
        showImmediately: Boolean,
    ) {
        // A newly created handler falls through to show; an existing handler whose sheet is still
        // up returns early, so no second sheet is opened.
        when {
            userLanguageSelection == null -> {
                userLanguageSelection = UserLanguageSelectionHandler(
                    activity = activity,
                    apiServices = apiServices,
                    kvStorage = kvStorage,
                    ioContext = ioContext,
                    analyticsHelper = analyticsHelper,
                    repository = repository,
                    ncfClient = ncfClient,
                    source = source,
                ) {
                    eventListener?.onLanguageSelected()
                }
            }
            userLanguageSelection?.isShowing() == true -> {
                return
            }
        }
        userLanguageSelection?.show(container)
    }

    private fun showUserTypeSelection(
        activity: AppCompatActivity,
        container: ViewGroup,
        source: String,
        showImmediately: Boolean,
    ) {
        // Same reuse rule as the language sheet, but completion reports onUserTypeUpdated to the
        // listener.
        when {
            userTypeSelection == null -> {
                userTypeSelection = UserTypeSelectionHandler(
                    activity = activity,
                    apiServices = apiServices,
                    kvStorage = kvStorage,
                    ioContext = ioContext,
                    analyticsHelper = analyticsHelper,
                    repository = repository,
                    ncfClient = ncfClient,
                    source = source,
                ) {
                    eventListener?.onUserTypeUpdated()
                }
            }
            userTypeSelection?.isShowing() == true -> {
                return
            }
        }
        userTypeSelection?.show(container)
    }
}
