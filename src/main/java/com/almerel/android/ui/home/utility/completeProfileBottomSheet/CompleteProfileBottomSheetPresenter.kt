/*
 * Drives the complete-profile sheet. On attach it logs that the prompt was shown and, in a
 * coroutine on the IO context, fetches the user's profile. If the server already marks the user
 * onboarded, it saves the profile and the flag and closes the sheet from the UI context. The
 * buttons log an event, except support, and hand the action to the view. presenterView can be
 * null, so each view call is skipped when no view is attached.
 */
package com.almerel.android.ui.home.utility.completeProfileBottomSheet

import com.almerel.android.analytics.AnalyticsHelper
import com.almerel.android.api.ApiServices
import com.almerel.android.base.BaseCoroutinePresenter
import com.almerel.android.storage.keyvalue.KVStorage
import javax.inject.Inject
import javax.inject.Named
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CompleteProfileBottomSheetPresenter @Inject constructor(
    @param:Named("IO") private val ioContext: CoroutineContext,
    @param:Named("UI") private val uiContext: CoroutineContext,
    private val kvStorage: KVStorage,
    private val analyticsHelper: AnalyticsHelper,
    private val apiServices: ApiServices,
) : BaseCoroutinePresenter<CompleteProfileBottomSheetMvp.View>(ioContext),
    CompleteProfileBottomSheetMvp.Presenter {

    override fun onAttachView(presenterView: CompleteProfileBottomSheetMvp.View) {
        super.onAttachView(presenterView)
        analyticsHelper.logEvent("prompt to onboard", mapOf("type" to "complete profile sheet"))
        // The profile may have been completed elsewhere since the sheet was asked for; then the
        // stored profile is refreshed and the sheet closes.
        launch {
            try {
                // A missing access key is sent as an empty string; a null user or one not
                // onboarded changes nothing.
                val user = apiServices.getMyProfile(kvStorage.getString("user_access_key").orEmpty(), null).user
                if (user?.onboarded == true) {
                    kvStorage.saveModel("user_profile", user)
                    kvStorage.saveBoolean("user_onboarded", true)
                    withContext(uiContext) { presenterView?.closeSheet() }
                }
            } catch (e: Exception) {
                // Offline or failed: the sheet stays as it is.
            }
        }
    }

    override fun onClickContinue() {
        analyticsHelper.logEvent("complete profile clicked", mapOf("source" to "complete profile sheet"))
        presenterView?.openOnboarding()
        presenterView?.closeSheet()
    }

    /**
     * Logout closes the sheet before asking the view to log out, while Continue opens onboarding
     * first and closes after.
     */
    override fun onClickLogout() {
        analyticsHelper.logEvent("logout clicked", mapOf("source" to "complete profile sheet"))
        presenterView?.closeSheet()
        presenterView?.logout()
    }

    override fun onClickSupport() {
        presenterView?.openSupport()
    }
}
