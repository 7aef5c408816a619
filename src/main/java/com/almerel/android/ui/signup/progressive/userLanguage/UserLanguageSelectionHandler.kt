/*
 * Shows a language picker bottom sheet through the nudge client and saves the user's choice. show
 * inflates the layout and wraps it in a dialog sheet. It then asks NCFClient to display the sheet
 * under a rule that no other activity nudge is present, and records a successful display in
 * storage. Tapping a language starts a server update, logs the choice and dismisses the sheet; the
 * dismiss listener clears the field that isShowing reads. A successful update stores the returned
 * user and language, resets the session counter and invokes the completion callback.
 */
package com.almerel.android.ui.signup.progressive.userLanguage

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.databinding.ProgressiveAskLanguageLayoutBinding
import com.almerel.android.ncf.NCFClient
import com.almerel.android.ncf.data.Nudge
import com.almerel.android.ncf.data.NudgeShownSuccessfully
import com.almerel.android.ncf.rule.NoOtherActivityNudgePresentRule
import com.almerel.android.storage.keyvalue.KVStorage
import com.almerel.android.tools.log.L
import com.almerel.android.ui.common.bottomsheet.BottomSheet
import com.almerel.android.ui.common.bottomsheet.BottomSheetConfig
import com.almerel.android.ui.common.bottomsheet.DialogBottomSheet
import com.almerel.android.ui.nudge.KoloBottomsheetNudge
import com.almerel.android.ui.onboard.repository.OnboardMainRepository

import kotlin.coroutines.CoroutineContext

import kotlinx.coroutines.launch

class UserLanguageSelectionHandler(
    private val activity: AppCompatActivity,
    private val apiServices: ApiServices,
    private val kvStorage: KVStorage,
    private val ioContext: CoroutineContext,
    private val analyticsHelper: AnalyticsHelper,
    private val repository: OnboardMainRepository,
    private val ncfClient: NCFClient,
    private val source: String,
    private val onUserLanguageUpdate: () -> Unit,
) {
    /**
     * Set on each show call whether or not the nudge appears, and cleared only by the dismiss
     * listener; isShowing depends on this field.
     */
    private var bottomsheet: BottomSheet? = null

    fun show(container: ViewGroup) {
        // Inflate the bottomsheet.
        val binding = ProgressiveAskLanguageLayoutBinding.inflate(LayoutInflater.from(activity))
        bottomsheet = DialogBottomSheet(
            container,
            binding.root,
            config = BottomSheetConfig.DialogBottomSheetConfig(false, false, false, 0, false),
        ).apply {
            // The sheet passes itself to the nudge wrapper, so the client decides whether it
            // actually appears.
            val nudgeShownResult = ncfClient.showNudge(
                nudge =
                Nudge(
                    id = "LANGUAGE_SELECTION_POPUP",
                    rules = listOf(NoOtherActivityNudgePresentRule(activity)),
                    nudge = KoloBottomsheetNudge(
                        bottomsheet = this,
                    ),
                ),
                activity = activity,
            )

            // Only a successful display sets the flag that lets ProgressiveSignupImpl move past
            // the language-only stage; the write runs on ioContext within the activity's lifecycle
            // scope.
            if (nudgeShownResult is NudgeShownSuccessfully) {
                activity.lifecycleScope.launch(ioContext) {
                    kvStorage.saveBoolean("progressive_sign_up_language_flag", true)
                }
            }

            // Clearing the field lets the next prompt create and show a fresh sheet.
            setDismissListener {
                bottomsheet = null
            }
        }

        // Observe clicks on content of bottomsheet
        binding.english.setOnClickListener {
            // The update is launched asynchronously, so the sheet is dismissed before the server
            // answers.
            updateUserLanguage("en")
            logLanguageSelectedEvent("en")
            bottomsheet?.dismiss()
        }
        binding.hindi.setOnClickListener {
            updateUserLanguage("hi")
            logLanguageSelectedEvent("hi")
            bottomsheet?.dismiss()
        }

        binding.malayalam.setOnClickListener {
            updateUserLanguage("ml")
            logLanguageSelectedEvent("ml")
            bottomsheet?.dismiss()
        }

        // Log shown event
        analyticsHelper.logEvent("language bottom snippet shown")
    }

    /**
     * Updates user language on the server and in local storage.
     */
    private fun updateUserLanguage(language: String) {
        // Runs on ioContext in the activity's lifecycle scope, so the request is cancelled when
        // the activity is destroyed, and the callback below is invoked on that context.
        activity.lifecycleScope.launch(ioContext) {
            try {
                val response = apiServices.setUserOnboardingDetails(
                    token = kvStorage.getString("user_access_key") ?: "",
                    hashMap = hashMapOf("language" to language),
                )
                // A response with no user changes nothing locally and skips the callback.
                response.user?.also { user ->
                    repository.saveUser(user)
                    repository.saveLanguage(language)
                    analyticsHelper.setUserProperty("language_group", language)
                    // After this reset to 0, the user-type check in ProgressiveSignupImpl, which
                    // needs an odd count below 6, fails until the count changes.
                    kvStorage.saveLong("progressive_sign_up_session_count", 0L)
                    onUserLanguageUpdate()
                }
            } catch (e: Exception) {
                // Any failure is traced and reported as non-fatal; the sheet is already dismissed
                // and no retry is made.
                L.trace("Trying to save language")
                L.nonFatal(e)
            }
        }
    }

    /**
     * Checks if the bottomsheet is currently showing.
     */
    fun isShowing(): Boolean = bottomsheet != null

    /**
     * Logs analytics event for language selection.
     */
    private fun logLanguageSelectedEvent(newLanguage: String) {
        analyticsHelper.logEvent(
            "language bottom snippet option selected",
            "language" to newLanguage,
        )
    }
}
